/*
 * Stands in for Jetpack Compose's Composer.Empty: the value rememberedValue() returns for a slot
 * never written. One object under all its names (ComposerConstants.EMPTY, cq.a, rr.a, ...), typed
 * by every marker interface that callers declare it as.
 */
package unnamed;

public final class EmptyMarker implements jk, pl, EmptySlot, EmptyValue, Marker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
    public static final EmptyMarker instance = INSTANCE;
    public static final EmptyMarker empty = INSTANCE;

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
