/*
 * Stand-in for the invented name R8 gave to merged Compose helpers: Modifier.background(color,
 * shape) and Density(context).
 */
package unnamed;

import android.content.Context;

public final class UiExtensions {
    private UiExtensions() {
    }

    /** Modifier.background: the colour fills the view (the shape is not drawn). */
    public static UiModifier background(UiModifier m, long color, ShapeSpec shape) {
        Integer argb = ComposeUi.argb(color);
        return UiModifier.with(m, p -> p.background = argb);
    }

    public static DensityInfo densityOf(Context context) {
        android.content.res.Resources r = context.getResources();
        return new DensityInfo(r.getDisplayMetrics().density, r.getConfiguration().fontScale);
    }
}
