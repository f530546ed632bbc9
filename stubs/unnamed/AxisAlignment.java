/*
 * Stands in for Compose's Alignment.Horizontal lambda that Arrangement.spacedBy takes, under the
 * name SettingsContent builds (R8 variants told apart by a byte; 1 = Start); the views do not
 * align by it.
 */
package unnamed;

public final class AxisAlignment {
    public final byte kind;

    public AxisAlignment(byte kind) {
        this.kind = kind;
    }
}
