/*
 * The side key section's reading of the learned key as a flow (SpeakerSettingsContent takes it
 * before labelling the key).
 */
package unnamed;

public final class SharedStates {
    private SharedStates() {
    }

    /**
     * RatingFetchJob (kind 2) reads this only so that the class is loaded (a static touch R8 left
     * in place); nothing is kept under it.
     */
    public static final SettableValue current = null;

    public static final SharedState CURRENT = (collector, continuation) -> SideKeySettings.keyCode.collect(collector, continuation);
}
