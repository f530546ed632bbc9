/*
 * Stands in for Jetpack Compose's Rgb colour space under an R8 name; p is its electro-optical
 * transfer function (encoded to linear). Only sRGB is made.
 */
package unnamed;

public final class ow1 extends ao {
    /** sRGB, ColorModel.Rgb, with the sRGB transfer curve. */
    public static final ow1 SRGB = new ow1(12884901888L,
            x -> x >= 0.04045 ? Math.pow((x + 0.055) / 1.055, 2.4) : x / 12.92);

    public final lw1 p;

    public ow1(long model, lw1 eotf) {
        super(model);
        this.p = eotf;
    }
}
