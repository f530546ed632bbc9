/*
 * The side key section's reading of the learned key as a flow (SpeakerSettingsContent takes it
 * before labelling the key).
 */
package unnamed;

public final class SharedStates {
    private SharedStates() {
    }

    public static final SharedState CURRENT = (collector, continuation) -> SideKeySettings.keyCode.collect(collector, continuation);
}
