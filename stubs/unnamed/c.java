/*
 * Stand-in for Kotlin's error(message) (kotlin.PreconditionsKt) under the invented name the
 * callers import: throws IllegalStateException with the message.
 */
package unnamed;

public final class c {
    private c() {
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
