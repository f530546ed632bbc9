/*
 * Stands in for Jetpack Compose's SemanticsActions keys read here.
 */
package unnamed;

public final class SemActions {
    public static final SemKey SET_TEXT = new SemKey("SetText", false);
    public static final SemKey ON_CLICK = new SemKey("OnClick", false);

    private SemActions() {
    }
}
