/*
 * Stand-in for kotlin.jvm.functions.Function1 (a handler taking the cause Throwable) under the
 * invented name the callers use.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ThrowableHandler extends Function1 {
}
