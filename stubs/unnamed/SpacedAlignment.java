/*
 * Stands in for the Alignment.Horizontal lambda Arrangement.spacedBy takes, under the name
 * SoundSettingsScreen builds (R8 variants told apart by a byte; 1 = Start); the views do not align
 * by it.
 */
package unnamed;

public final class SpacedAlignment {
    public final byte kind;

    public SpacedAlignment(byte kind) {
        this.kind = kind;
    }
}
