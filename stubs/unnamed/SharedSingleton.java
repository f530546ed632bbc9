/*
 * Stands in for Jetpack Compose's neverEqualPolicy / referentialEqualityPolicy holders; R8 merged
 * them with other singletons told apart by a byte (24, 25, 26: nothing reads them here).
 */
package unnamed;

public final class SharedSingleton {
    public static final MutationPolicy NEVER_EQUAL = MutationPolicy.NEVER_EQUAL;
    public static final MutationPolicy REFERENTIAL = MutationPolicy.REFERENTIAL;

    public final byte kind;

    public SharedSingleton(byte kind) {
        this.kind = kind;
    }
}
