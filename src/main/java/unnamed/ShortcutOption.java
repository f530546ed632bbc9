/*
 * One home-screen shortcut ShortcutPickerActivity offers: its id, the label the launcher shows and
 * the intent action ActionActivity runs (app.torbeza.action.TOGGLE, SOURCE, MUTE, NIGHT, OPEN).
 */
package unnamed;

public final class ShortcutOption {
    public final String id;
    public final String label;
    public final String action;

    public ShortcutOption(String id, String label, String action) {
        this.id = id;
        this.label = label;
        this.action = action;
    }
}
