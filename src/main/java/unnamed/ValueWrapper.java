/*
 * Config provider around one ConfigValue. It creates a MutableConfig from the value and writes the
 * value into an existing config, and its equality and hash depend only on that value.
 */
package unnamed;

final class ValueWrapper extends DefaultConfigProvider {

    public final ConfigValue value;

    public ValueWrapper(ConfigValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueWrapper)) {
            return false;
        }
        ConfigValue value2 = ((ValueWrapper)other).value;
        return Objects2.equals(this.value, value2);
    }

    @Override
    public final Config createDefaultConfig() {
        return new MutableConfig(this.value, 1, null);
    }

    /**
     * The config passed in must be a MutableConfig, or the cast throws ClassCastException.
     */
    @Override
    public final void applyConfig(Config config) {
        ((MutableConfig)config).setValue(this.value);
    }

    @Override
    public final int hashCode() {
        ConfigValue value = this.value;
        // A null value hashes to 0, so all wrappers of null share one hash.
        return value != null ? value.hashCode() : 0;
    }
}
