/*
 * Stands in for Jetpack Compose's FontVariation.Setting: an axis name and its value.
 */
package unnamed;

public interface FontVariationSetting {
    String axisName();

    float value();

    /** The value to send for the given density (only density-dependent axes use it). */
    default float toVariationValue(DensityInfo density) {
        return value();
    }
}
