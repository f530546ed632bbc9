/* Stand-in for kotlinx.coroutines FlowCollector under the invented name the callers use. */
package unnamed;

public interface ValueCollector {
    /** emit(value), for a collector that is also kotlinx's FlowCollector. */
    @SuppressWarnings("unchecked")
    default Object accept(Object value, Continuation2 completion) {
        return ((kotlinx.coroutines.flow.FlowCollector<Object>) this).emit(value, completion);
    }
}
