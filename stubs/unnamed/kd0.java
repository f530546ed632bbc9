/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented (R8) name the callers use as a
 * type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface kd0 extends Function1 {
}
