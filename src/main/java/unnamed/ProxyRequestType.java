/*
 * What SettingsActionTask 10/11 ("Play liked music", "Play all") ask the phone's music app to play,
 * under the older name; the same URI as TvPreset.DEFAULT (KeyActionTask 11/12).
 */
package unnamed;

public enum ProxyRequestType {
    AUTO(TvPreset.DEFAULT.value);

    public final String spec;

    ProxyRequestType(String spec) {
        this.spec = spec;
    }
}
