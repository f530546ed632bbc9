/*
 * Supplies grid span values for a density and a total column count; spanCount returns 0 unless
 * overridden, and isFull reports a full state.
 */
package unnamed;

public interface SpanProvider {
    int computeSpan(Density2 density, int totalColumns);

    default int spanCount(Density2 density, int totalColumns) {
        return 0;
    }

    boolean isFull();
}
