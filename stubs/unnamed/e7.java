/*
 * Stand-in for Jetpack Compose's AndroidImageBitmap (an ImageBitmap over an android Bitmap) under
 * the invented (R8) name the callers create and read.
 */
package unnamed;

import android.graphics.Bitmap;

public final class e7 {
    public final Bitmap bitmap;

    public e7(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
