/*
 * Stand-in for a boxed kotlin.Result (the value class as an object: a value or a ResultFailure)
 * under the name RatingFetchJob returns.
 */
package unnamed;

public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
