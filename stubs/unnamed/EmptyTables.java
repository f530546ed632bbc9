/*
 * Stands in for androidx.collection's emptyIntObjectMap().
 */
package unnamed;

/**
 * The shared empty table throws UnsupportedOperationException on set, where androidx's read-only
 * IntObjectMap offers no set.
 */
public final class EmptyTables {
    public static final IntObjectTable EMPTY = new IntObjectTable(0) {
        @Override
        public void set(int key, Object value) {
            throw new UnsupportedOperationException();
        }
    };

    private EmptyTables() {
    }
}
