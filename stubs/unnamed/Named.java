/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name the callers implement.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Named extends Function0, ib0 {
}
