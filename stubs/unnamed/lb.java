/*
 * Stands in for Jetpack Compose's AnimatedVisibilityScope under an R8 name: the receiver
 * AnimatedVisibility (vo0.b) hands its content; the stand-in does not animate, so it holds nothing.
 */
package unnamed;

public final class lb {
    public static final lb a = new lb();

    private lb() {
    }
}
