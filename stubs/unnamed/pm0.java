/*
 * Stands in for merged Compose widgets under an R8 name: l is foundation's Image(ImageBitmap) (an
 * e7 or BitmapImage), u is material3's Switch (hands on to ComposeKit.switchToggle).
 */
package unnamed;

public final class pm0 {
    private pm0() {
    }

    public static void l(Object image, a71 modifier, Object composer, int changed, int defaults) {
        android.graphics.Bitmap bitmap = image instanceof e7 ? ((e7) image).bitmap
                : image instanceof BitmapImage ? ((BitmapImage) image).bitmap : null;
        ComposeUi.image(composer, modifier, bitmap);
    }

    public static void u(boolean checked, kb0 onCheckedChange, a71 modifier, boolean enabled, SwitchColorFactory colors,
            Object composer, int changed, int defaults) {
        ComposeKit.switchToggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
