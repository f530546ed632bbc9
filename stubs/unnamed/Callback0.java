/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name the callers declare and
 * implement.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0<Object>, ib0 {
}
