/*
 * Two functions chosen by kind. Kind 0 handles a MediaSessionService failure and always returns
 * false. Any other kind shrinks an artwork bitmap to fit the options' size and returns a shared
 * copy.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.graphics.Bitmap;

import androidx.media3.session.MediaSessionService;

/** @noinspection unchecked*/
public final class ForegroundFunction implements ValueFunction {

    public final Object payload;
    public final byte kind;

    public ForegroundFunction(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                Throwable throwable = (Throwable) value;
                MediaSessionService service = (MediaSessionService) this.payload;
                int i = MediaSessionService.o;
                // Only ForegroundServiceStartNotAllowedException posts a ServiceRunnable of kind 9
                // to the service's handler; other throwables are ignored.
                if (throwable instanceof ForegroundServiceStartNotAllowedException) {
                    service.h.post(new ServiceRunnable(service, (byte) 9));
                } else {
                    service.getClass();
                }
                return false;
            }
            default: {
                Bitmap bitmap = (Bitmap) value;
                ArtworkOptions options = (ArtworkOptions) this.payload;
                int max = options.size;
                // Scaling keeps the aspect ratio and truncates. For example, 1000x500 with size
                // 300 uses scale min(0.3, 0.6) = 0.3 and gives 300x150. A bitmap already within
                // the size is not rescaled.
                if (bitmap.getWidth() > max || bitmap.getHeight() > max) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    float limit = max;
                    float scale = Math.min(limit / width, limit / height);
                    int width2 = (int) (width * scale);
                    int height2 = (int) (height * scale);
                    bitmap = Bitmap.createScaledBitmap(bitmap, width2, height2, true);
                }
                return bitmap.asShared();
            }
        }
    }
}
