/*
 * Stands in for Jetpack Compose's Measurable as FlowRow measures it: measure, intrinsic sizes
 * and its Row/Column parent data. The stand-in views measure themselves, so nothing implements it.
 */
package unnamed;

public interface FlowMeasurable {
    PlacedItem measure(long constraints);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    /** The Row/Column parent data (a WeightModifier for weighted items), or null. */
    Object parentData();
}
