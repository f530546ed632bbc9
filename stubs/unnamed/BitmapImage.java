/*
 * Stands in for Jetpack Compose's ImageBitmap made from an Android Bitmap (asImageBitmap): the
 * bitmap an image node shows.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
