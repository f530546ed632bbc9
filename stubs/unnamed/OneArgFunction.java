/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented name the callers implement.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1 {
}
