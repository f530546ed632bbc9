/* Stand-in for kotlinx.coroutines.flow.Flow under another invented name; subscribe is collect. */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface CollectableFlow extends Flow<Object> {
    default Object subscribe(FlowCollector<Object> collector, Continuation2 completion) {
        return collect(collector, completion);
    }
}
