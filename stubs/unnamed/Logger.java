/*
 * Stand-in for the throw Kotlin's checkNotNull makes (R8-outlined under an invented name): an
 * IllegalStateException with the message.
 */
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
