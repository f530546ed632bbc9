/*
 * Stands in for Jetpack Compose's MeasureScope: t() isLookingAhead, r0 layout(width, height,
 * alignmentLines, placementBlock).
 */
package unnamed;

public interface pz0 {
    boolean t();

    Object r0(int width, int height, Object alignmentLines, Object placementBlock);
}
