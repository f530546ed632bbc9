/* Stand-in for kotlinx.coroutines.flow.Flow.collect under the invented name the callers use. */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventFlow {
    private EventFlow() {
    }

    public static Object collectInto(Flow<Object> flow, FlowCollector<Object> collector, Continuation2 completion) {
        return flow.collect(collector, completion);
    }
}
