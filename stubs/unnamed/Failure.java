/*
 * Stand-in for kotlin.Result.Failure under the invented name the callers create and test for
 * (runCatching's failure value); xv1 is the same thing under another name.
 */
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
