/*
 * Stands in for Jetpack Compose's RoundedCornerShape: four corner sizes.
 */
package unnamed;

/**
 * Stores corners only; Compose's version also builds outlines.
 */
public final class RoundedShape implements ShapeSpec, RoundShape {
    public final CornerSizeSpec topStart, topEnd, bottomEnd, bottomStart;

    public RoundedShape(CornerSizeSpec topStart, CornerSizeSpec topEnd, CornerSizeSpec bottomEnd,
            CornerSizeSpec bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
