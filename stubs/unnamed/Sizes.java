/*
 * Stands in for Jetpack Compose's Modifier.size(dp), width, height, fillMaxWidth and heightIn under
 * the invented holder name the callers use.
 */
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    public static UiModifier size(UiModifier m, float size) {
        return UiModifier.with(m, p -> {
            p.widthDp = size;
            p.heightDp = size;
        });
    }

    /** Modifier.width(dp). */
    public static UiModifier width(UiModifier m, float dp) {
        return Sizing.width(m, dp);
    }

    /** Modifier.height(dp). */
    public static UiModifier height(UiModifier m, float dp) {
        return Sizing.height(m, dp);
    }

    public static UiModifier fillMaxWidth(UiModifier m, float fraction) {
        return Sizing.fillMaxWidth(m, fraction);
    }

    /** Modifier.heightIn$default(min, max): the views take min as the height (mask bit 1 leaves max unbounded). */
    public static UiModifier heightIn(UiModifier m, float min, float max, int mask) {
        return Sizing.height(m, min);
    }
}
