/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented name the callers declare and
 * implement.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1<Object, Object> {
}
