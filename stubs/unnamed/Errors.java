/*
 * Stands in, under the invented name PlaylistContent builds, for Compose's Alignment.Horizontal
 * lambda that Arrangement.spacedBy takes (R8 variants told apart by a byte; 1 = Start); the views
 * do not align by it.
 */
package unnamed;

public final class Errors {
    public final byte kind;

    public Errors(byte kind) {
        this.kind = kind;
    }
}
