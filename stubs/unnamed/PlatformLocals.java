/*
 * Stands in for Jetpack Compose UI's composition locals LocalGraphicsContext,
 * LocalScrollCaptureInProgress and LocalLayoutDirection, with their defaults here (nothing
 * provides them): no graphics layers, no scroll capture, the configuration's direction.
 */
package unnamed;

public final class PlatformLocals {
    public static final LocalKey GRAPHICS_CONTEXT = new LocalKey(() -> GraphicsContextRef.DEFAULT);
    public static final LocalKey SCROLL_CAPTURE = new LocalKey(() -> Boolean.FALSE);
    public static final LocalKey LAYOUT_DIRECTION = new LocalKey(() -> android.text.TextUtils
            .getLayoutDirectionFromLocale(java.util.Locale.getDefault()) == android.view.View.LAYOUT_DIRECTION_RTL
                    ? LayoutDir.Rtl : LayoutDir.Ltr);

    private PlatformLocals() {
    }
}
