/*
 * Stand-in for the invented name R8 gave to merged library classes: kotlin-stdlib's outlined
 * throw helpers, and (as an instance told apart by a byte) Compose's Alignment.Horizontal lambda
 * that Arrangement.spacedBy takes (1 = Start).
 */
package unnamed;

public final class CoreSupport {
    public final byte kind;

    public CoreSupport(byte kind) {
        this.kind = kind;
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException(message + value). */
    public static void illegalStateWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
