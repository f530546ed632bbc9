/*
 * What a side-key press does. SideKeyService.handleKeyAction dispatches on the ordinal: 0 nothing,
 * 1 play/pause (opens Torbeza instead while the phone is unlocked and awake), 2 next, 3 previous,
 * 4 like the phone's song, 8 open Torbeza, 9 the lock-screen remote; the others go through
 * ActionActivity with their intent action (the same actions as the home-screen shortcuts).
 */
package unnamed;

public enum SideKeyAction {
    NONE("Nothing", null),
    PLAY_PAUSE("Play/pause", null),
    NEXT("Next song", null),
    PREVIOUS("Previous song", null),
    LIKE("Like the song (Phone mode)", null),
    SOURCE("Switch TV / music", "app.torbeza.action.SOURCE"),
    MUTE("Mute", "app.torbeza.action.MUTE"),
    NIGHT("Night mode", "app.torbeza.action.NIGHT"),
    OPEN("Open Torbeza", "app.torbeza.action.OPEN"),
    LOCK_REMOTE("Lock screen remote", null);

    /** All choices in order, as a binding's menu lists them (PlaylistContent's option menu). */
    public static final java.util.List<SideKeyAction> all = java.util.List.of(values());

    public final String label;
    /** Intent action ActionActivity receives for this choice; null where none is used. */
    public final String action;

    SideKeyAction(String label, String action) {
        this.label = label;
        this.action = action;
    }
}
