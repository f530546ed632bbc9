/*
 * Read-only colour, alpha and size parameters. Defaults: no maximum size, a 2-unit border, a
 * 16-unit corner radius and a 48 by 48 default size.
 */
package unnamed;

public interface SizeSpec {
    long getContentColor();

    float getAlpha();

    long getDisabledColor();

    long getPressedColor();

    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    default float getBorderWidth() {
        return 2.0F;
    }

    default float getCornerRadius() {
        return 16.0F;
    }

    default long getDefaultSize() {
        float width = 48.0F;
        float height = 48.0F;
        // The width and height are packed into one long by ImageUtils.sizeOf.
        return ImageUtils.sizeOf(width, height);
    }
}
