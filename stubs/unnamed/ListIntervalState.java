/*
 * Stands in for Compose's LazyLayoutNearestRangeState as LazyList builds it: the start and end
 * bounds of the item range kept near the viewport.
 */
package unnamed;

public final class ListIntervalState {
    public IntValue startBound;
    public IntValue endBound;
}
