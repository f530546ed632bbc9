/*
 * Adapts a VerticalAligner to AxisAlignment. align ignores the layout direction and hands its two
 * sizes to the aligner in reverse order. Equality and hash code follow the wrapped aligner, so
 * wrappers of equal aligners are interchangeable as keys.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends AxisAlignment {
    public final VerticalAligner alignment;

    public VerticalCrossAxisAlignment(VerticalAligner verticalAligner) {
        this.alignment = verticalAligner;
    }

    @Override
    public final int align(int i, int i2, DirectionSetting direction) {
        // The second size is passed first.
        return this.alignment.align(i2, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        return Objects2.areEqual(this.alignment, ((VerticalCrossAxisAlignment) obj).alignment);
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.alignment + ')';
    }
}
