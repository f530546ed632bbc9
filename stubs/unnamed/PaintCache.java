/*
 * Stands in for Compose UI text's per-thread Paint cache (AndroidFontUtils), used to resolve font
 * variation settings.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintCache {
    public static final ThreadLocal<Paint> PAINT = ThreadLocal.withInitial(Paint::new);

    private PaintCache() {
    }
}
