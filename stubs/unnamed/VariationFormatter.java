/*
 * Stands in for Compose UI text's setting-to-string lambda (toFontVariationSettings): one axis as
 * "'axis' value", the value resolved at the density.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VariationFormatter implements Function1<Object, Object> {
    final DensityInfo density;

    public VariationFormatter(DensityInfo density) {
        this.density = density;
    }

    @Override
    public Object invoke(Object setting) {
        FontVariationSetting s = (FontVariationSetting) setting;
        return "'" + s.axisName() + "' " + s.toVariationValue(density);
    }
}
