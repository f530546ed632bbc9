/*
 * Builds one set of viewing-condition parameters for a color appearance model, created once in the
 * static initializer. The inputs are the white point u5.d, the matrix u5.b and the luminance from
 * u5.h0(). The white point goes through the matrix into three channel responses, which are
 * adjusted by a degree of adaptation. They are then compressed by a 0.42 power and a 400/(x+27.13)
 * curve and combined into an achromatic response. Only DEFAULT is created here, and the
 * constructor stores its arguments as given, including the discount array.
 */
package unnamed;

public final class ColorAppearanceModel {
    public static final ColorAppearanceModel DEFAULT;
    public final float achromaticResponse;
    public final float brightnessFactor;
    public final float adaptingLuminance;
    public final float chromaFactor;
    public final float surround;
    public final float discountFactor;
    public final float[] whitePoint;
    public final float lightness;
    public final float nonlinearResponse;
    public final float hueQuadrature;

    static {
        float[] whiteXyz = u5.d;
        float luminance = (float) (u5.h0() * 63.66197723675813 / 100.0);
        float[][] matrix = u5.b;
        float whiteX = whiteXyz[0];
        float whiteY = whiteXyz[1];
        float whiteZ = whiteXyz[2];
        float[] row0 = matrix[0];
        float red = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float green = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float blue = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // Degree of adaptation, clamped to [0, 1].
        float degree = (1.0F - (float) Math.exp((-luminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // With degree 1 each channel factor is 100/channel; with degree 0 it is 1, which leaves
        // the channel unscaled.
        float[] discount = {
                100.0F / red * degree + 1.0F - degree,
                100.0F / green * degree + 1.0F - degree,
                100.0F / blue * degree + 1.0F - degree
        };
        // k shrinks as luminance grows, so at high luminance adaptation is roughly luminance
        // itself, and at low luminance the cube-root term dominates.
        float k = 1.0F / (5.0F * luminance + 1.0F);
        float k4 = k * k * k * k;
        float k4Complement = 1.0F - k4;
        float adaptation = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(luminance * 5.0) + k4 * luminance;
        float backgroundRatio = u5.h0() / whiteXyz[1];
        double ratio = backgroundRatio;
        // Both exponentBase and induction depend only on the ratio of u5.h0() to the white point's
        // Y.
        float exponentBase = (float) Math.sqrt(ratio) + 1.48F;
        float induction = 0.725F / (float) Math.pow(ratio, 0.2);
        float[] compressed = {
                (float) Math.pow(discount[0] * adaptation * red / 100.0, 0.42),
                (float) Math.pow(discount[1] * adaptation * green / 100.0, 0.42),
                (float) Math.pow(discount[2] * adaptation * blue / 100.0, 0.42)
        };
        float[] scaled = {
                compressed[0] * 400.0F / (compressed[0] + 27.13F),
                compressed[1] * 400.0F / (compressed[1] + 27.13F),
                400.0F * compressed[2] / (compressed[2] + 27.13F)
        };
        // Weights the channels 2 : 1 : 0.05 for red, green and blue before scaling by induction.
        float weighted = scaled[0] * 2.0F + scaled[1];
        float achromatic = (scaled[2] * 0.05F + weighted) * induction;
        // The same induction value fills both brightnessFactor and chromaFactor, and the first
        // argument stored in adaptingLuminance is backgroundRatio.
        DEFAULT = new ColorAppearanceModel(backgroundRatio, achromatic, induction, induction, 0.69F, 1.0F, discount,
                adaptation, (float) Math.pow(adaptation, 0.25), exponentBase);
    }

    public ColorAppearanceModel(float adaptingLuminance, float achromaticResponse, float brightnessFactor, float chromaFactor, float surround, float discountFactor, float[] whitePoint, float lightness, float nonlinearResponse, float hueQuadrature) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.brightnessFactor = brightnessFactor;
        this.chromaFactor = chromaFactor;
        this.surround = surround;
        this.discountFactor = discountFactor;
        this.whitePoint = whitePoint;
        this.lightness = lightness;
        this.nonlinearResponse = nonlinearResponse;
        this.hueQuadrature = hueQuadrature;
    }
}
