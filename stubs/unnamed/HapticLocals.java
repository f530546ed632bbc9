/*
 * Stands in for Jetpack Compose UI's LocalHapticFeedback; its default performs nothing (no view).
 */
package unnamed;

public final class HapticLocals {
    public static final LocalKey LOCAL = new LocalKey(() -> new HapticFeedbackRef(null));

    private HapticLocals() {
    }
}
