/*
 * Stands in for Jetpack Compose's built-in horizontal arrangements (R8 merged them into one class
 * told apart by a byte; 2 is Arrangement.Start, 3 SpaceBetween). None adds a gap.
 */
package unnamed;

public final class RowArrangement implements HorizontalSpacing, fd {
    public final byte kind;

    public RowArrangement(byte kind) {
        this.kind = kind;
    }

    @Override
    public float spacing() {
        return 0f;
    }
}
