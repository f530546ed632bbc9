/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented (R8) name the callers call as a;
 * a hands on to invoke, and it is a Callback1 so it passes where that name is expected.
 */
package unnamed;

public interface kb0 extends Callback1 {
    default Object a(Object value) {
        return invoke(value);
    }
}
