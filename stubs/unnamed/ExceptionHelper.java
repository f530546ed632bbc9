/*
 * Stand-in for the R8-outlined throw helpers of kotlin-stdlib's require()/IllegalArgumentException
 * under the invented name the callers import.
 */
package unnamed;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** require(false) { message }: throws IllegalArgumentException(message). */
    public static void throwRequireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
