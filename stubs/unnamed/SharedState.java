/* Stand-in for kotlinx.coroutines.flow.SharedFlow (whose collect never returns) under the invented name the callers use. */
package unnamed;

public interface SharedState extends CollectableFlow {
}
