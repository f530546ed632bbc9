/*
 * Stand-in for kotlinx.coroutines.flow.FlowCollector under the name RatingFetchJob (kind 0)
 * declares: the model both of its collectors feed.
 */
package unnamed;

public interface SharedModel extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
