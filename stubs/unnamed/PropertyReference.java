/*
 * Stand-in for kotlin.reflect.KProperty under the invented name the callers extend.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface PropertyReference extends KProperty {
}
