/*
 * Stands in for Jetpack Compose's size modifiers (foundation SizeKt): fillMaxWidth, fillMaxSize,
 * width, height, size; fractions below 1 are shown as a full fill.
 */
package unnamed;

public final class Sizing {
    /** Modifier.fillMaxSize(). */
    public static final UiModifier FILL_MAX_SIZE = UiModifier.with(ModifierRoot.INSTANCE, p -> {
        p.fillWidth = true;
        p.fillHeight = true;
    });

    private Sizing() {
    }

    public static UiModifier fillMaxWidth(UiModifier m, float fraction) {
        return UiModifier.with(m, p -> p.fillWidth = fraction > 0f);
    }

    public static UiModifier width(UiModifier m, float dp) {
        return UiModifier.with(m, p -> p.widthDp = dp);
    }

    public static UiModifier height(UiModifier m, float dp) {
        return UiModifier.with(m, p -> p.heightDp = dp);
    }

    /** Modifier.size(dp): a square. */
    public static UiModifier square(UiModifier m, float dp) {
        return size(m, dp, dp);
    }

    public static UiModifier size(UiModifier m, float widthDp, float heightDp) {
        return UiModifier.with(m, p -> {
            p.widthDp = widthDp;
            p.heightDp = heightDp;
        });
    }

    /** Modifier.size(width, height) on the empty modifier; NaN (Dp.Unspecified) leaves a side free. */
    public static UiModifier sizeOf(float widthDp, float heightDp) {
        return size(ModifierRoot.INSTANCE, widthDp, heightDp);
    }
}
