/*
 * Supplies a default config with minimum priority and enabled set to true; applyConfig only casts
 * its argument to ConfigImpl.
 */
package unnamed;

public abstract class DefaultConfigProvider implements ConfigProvider {

    public ConfigBase createDefaultConfig() {
        DefaultConfig impl = new DefaultConfig((byte) 0);
        impl.priority = Priority.Min;
        impl.enabled = true;
        return impl;
    }

    public void applyConfig(ConfigBase config) {
        ConfigImpl val = (ConfigImpl) config;
    }
}
