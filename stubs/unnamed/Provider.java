/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name the callers implement; the
 * app's classes name the method provide, so b (and invoke) hand on to it.
 */
package unnamed;

public interface Provider extends id0 {
    Object provide();

    @Override
    default Object b() {
        return provide();
    }
}
