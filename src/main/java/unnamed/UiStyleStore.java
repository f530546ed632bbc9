/*
 * The saved look (UiStyle) while the app runs: MainActivity restores it from the "torbeza"
 * preferences key ui_style, and the root screen provides it to the composables.
 */
package unnamed;

public final class UiStyleStore {
    public static final StateHolder current = new StateHolder(UiStyle.NOTHING);

    private UiStyleStore() {
    }
}
