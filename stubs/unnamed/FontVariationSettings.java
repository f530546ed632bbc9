/*
 * Stands in for Jetpack Compose's FontVariation.Settings: the list of axis settings.
 */
package unnamed;

import java.util.List;

public final class FontVariationSettings {
    public final List<FontVariationSetting> settings;

    public FontVariationSettings(List<FontVariationSetting> settings) {
        this.settings = settings;
    }
}
