/*
 * The TV panel's Night key (kind 25): turns the speaker's night mode the other way from the
 * settings it was built from.
 */
package unnamed;

public final class gh1 implements id0 {
    public final SoundSettings settings;
    public final byte kind;

    public gh1(SoundSettings settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object b() {
        SonosPlayer.applySoundSetting("NightMode", settings.nightMode ? 0 : 1);
        return kotlin.Unit.INSTANCE;
    }
}
