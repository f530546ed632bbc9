/*
 * Stand-in for Kotlin's error(message) (kotlin.PreconditionsKt) under the invented name the
 * callers import: throws IllegalStateException with the message.
 */
package unnamed;

public final class c {
    /** Also under this name: the Alignment.Horizontal lambda Arrangement.spacedBy takes (1 = Start); the views do not align by it. */
    public final byte kind;

    private c() {
        kind = 0;
    }

    public c(byte kind) {
        this.kind = kind;
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
