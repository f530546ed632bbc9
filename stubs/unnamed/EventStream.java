/*
 * Stand-in for kotlinx.coroutines.flow.Flow under the name RatingFetchJob (kind 0) passes to
 * EventCollector.
 */
package unnamed;

public interface EventStream extends kotlinx.coroutines.flow.Flow<Object> {
}
