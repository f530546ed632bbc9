/*
 * Stand-in for kotlin.Result.Failure (runCatching's failure value) under another invented name the
 * callers create and test for; ResultUtil reads its exception.
 */
package unnamed;

public final class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }
}
