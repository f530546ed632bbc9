/*
 * Stand-in for Kotlin's require(false) { message } under an R8 name: throws IllegalArgumentException.
 */
package unnamed;

public final class rk0 {
    private rk0() {
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
