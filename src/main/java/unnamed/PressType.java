/*
 * How the learned side key was pressed. SideKeyService sorts presses into these; each one has its
 * own SideKeyAction, saved under prefKey in the "torbeza" preferences. The defaults are the ones
 * the setup guide describes: a press plays or pauses, a double press skips, a triple press likes,
 * holding opens Torbeza.
 */
package unnamed;

import java.util.List;

public enum PressType {
    SINGLE("Press", "side_key_single", SideKeyAction.PLAY_PAUSE),
    DOUBLE("Double press", "side_key_double", SideKeyAction.NEXT),
    TRIPLE("Triple press", "side_key_triple", SideKeyAction.LIKE),
    LONG("Hold", "side_key_long", SideKeyAction.OPEN);

    /** All press types in order, as the settings list shows them. */
    public static final List<PressType> ENTRIES = List.of(values());

    public final String label;
    public final String prefKey;
    public final SideKeyAction defaultAction;

    PressType(String label, String prefKey, SideKeyAction defaultAction) {
        this.label = label;
        this.prefKey = prefKey;
        this.defaultAction = defaultAction;
    }
}
