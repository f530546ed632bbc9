/*
 * Key with no fields: every StableEmptyKey equals every other and all share one fixed hash code,
 * so all instances act as the same key.
 */
package unnamed;

public final class StableEmptyKey implements KeySpec {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StableEmptyKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1036831949;
    }
}
