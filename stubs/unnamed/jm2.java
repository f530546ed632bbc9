/*
 * Stand-in for kotlin.Unit under the invented name the callers read (jm2.a is the instance).
 */
package unnamed;

public final class jm2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private jm2() {
    }
}
