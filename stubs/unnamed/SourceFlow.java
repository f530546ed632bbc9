/* Stand-in for kotlinx.coroutines.flow.Flow under the invented name the callers use; collectTo is collect. */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface SourceFlow extends Flow<Object> {
    /** collect(collector); the collector is a kotlinx FlowCollector under whatever name it is passed. */
    @SuppressWarnings("unchecked")
    default Object collectTo(Object collector, Continuation2 completion) {
        return collect((FlowCollector<Object>) collector, completion);
    }
}
