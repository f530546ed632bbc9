/*
 * Stands in for Compose's n.sp (a packed TextUnit) under the name SoundSettingsScreen calls.
 */
package unnamed;

public final class TextStyles {
    private TextStyles() {
    }

    public static long styleAt(int sp) {
        return NodeUpdater.sp(sp);
    }
}
