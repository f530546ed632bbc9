/*
 * Stand-in for kotlin.jvm.functions.Function3 under the invented name the app's composable lambdas
 * implement (content of (scope, composer, changed), or a composed modifier's factory of (modifier,
 * composer, changed)). Most name the method invoke, some compose: each name hands on to the other,
 * so a class overrides one of them.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ContentFunction extends Function3 {
    @Override
    default Object invoke(Object first, Object composer, Object changed) {
        return compose(first, composer, changed);
    }

    default Object compose(Object first, Object composer, Object changed) {
        return invoke(first, composer, changed);
    }
}
