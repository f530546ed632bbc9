/*
 * Stand-in for kotlinx.coroutines.flow.Flow under the name RatingFetchJob (kind 0) passes to
 * UpdateCollector.
 */
package unnamed;

public interface UpdateStream extends kotlinx.coroutines.flow.Flow<Object> {
}
