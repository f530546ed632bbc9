/*
 * Stand-in for kotlin.Unit under the invented name SpeakerSettingsContent returns.
 */
package unnamed;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
