/*
 * Stand-in for kotlinx.coroutines.flow.FlowCollector under the invented name the callers use.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface StreamCollector extends FlowCollector {
}
