/* Stands in for the collector a Compose indication hands the interactions it observes to (a kotlinx FlowCollector). */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface EventSink extends FlowCollector<Object> {
}
