/* Stands in for the collector Compose hands a shared state's values to (a kotlinx FlowCollector). */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface StateObserver extends FlowCollector<Object> {
}
