/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented name SettingsContent casts its
 * switch callback to.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueAction extends Function1<Object, Object> {
}
