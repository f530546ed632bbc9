/*
 * Stand-in for kotlin.Unit under the invented (R8) name the callers return; the composable lambdas'
 * callers ignore the value.
 */
package unnamed;

public final class mg2 {
    public static final mg2 a = new mg2();

    private mg2() {
    }
}
