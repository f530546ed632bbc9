/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented name the callers pass: a suspend
 * function of no arguments, taking its continuation, that gives the Google access token (or null).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SyncCallback extends Function1 {
}
