/*
 * Stands in for Jetpack Compose's Composer (ComposerImpl): the concrete composer, bottom of the
 * chain se0 <- UiComposer <- rc0 <- ComposeContext <- Composer, so it passes as every name.
 */
package unnamed;

public final class Composer extends ComposeContext {
    Composer(Recomposer host) {
        super(host);
    }
}
