/*
 * Stand-in for kotlin.jvm.functions.Function2 under the invented name the callers implement.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
