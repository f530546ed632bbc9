/*
 * The "allow Torbeza on the TV" state under the name the setup guide uses (SetupStepContent); it
 * is the same singleton as PairingState.instance.
 */
package unnamed;

public final class PromptEvent {
    public static final PairingState INSTANCE = PairingState.instance;

    private PromptEvent() {
    }
}
