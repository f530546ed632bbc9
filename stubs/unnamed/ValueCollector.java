/* Stand-in for kotlinx.coroutines FlowCollector under the invented name the callers use. */
package unnamed;

public interface ValueCollector {
}
