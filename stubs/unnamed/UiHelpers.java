/*
 * Stand-in for the invented name R8 gave to merged helpers as SpeakerSettingsContent calls them:
 * Compose's Updater.set (hands on to NodeUpdater), and the app's numbered settings row
 * (SettingRows.settingRow), which it only hands on to.
 */
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The app's side key binding row (SideKeySettings.bindingRow), which it only hands on to. */
    public static void bindingRow(PressType type, SideKeyAction action, Object composer, int changed) {
        SideKeySettings.bindingRow(type, action, composer, changed);
    }

    public static void settingRow(int number, String title, String value, boolean done, boolean enabled,
            Callback0 onClick, Object composer, int changed, int defaults) {
        SettingRows.settingRow(number, title, value, done, enabled, onClick, (se0) composer, changed, defaults);
    }
}
