/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name the callers extend.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
}
