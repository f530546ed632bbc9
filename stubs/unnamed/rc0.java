/*
 * Stands in for Jetpack Compose's Composer under another of its names. All members live in se0;
 * the chain is se0 <- UiComposer <- rc0 <- ComposeContext <- Composer (the concrete one).
 */
package unnamed;

public abstract class rc0 extends UiComposer {
    rc0(Recomposer host) {
        super(host);
    }
}
