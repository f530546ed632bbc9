/*
 * Stand-in for the R8-outlined throw of IllegalStateException (kotlin's error/check) under the
 * invented name the callers import.
 */
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
