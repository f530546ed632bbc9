/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented name the callers implement (the
 * update function of MutableStateFlow.update); the app's classes name the method apply, so invoke
 * hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UpdateFunction extends Function1 {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
