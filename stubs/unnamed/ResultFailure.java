/*
 * Stand-in for kotlin.Result.Failure (runCatching's failure value) under the name RatingFetchJob
 * creates.
 */
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
