/*
 * Stand-in for kotlin.Result.Failure under the invented name the callers create and test for
 * (runCatching's failure value). Java cannot extend the final kotlin class, and the callers use
 * this value only among themselves.
 */
package unnamed;

public final class xv1 {
    public final Throwable exception;

    public xv1(Throwable exception) {
        this.exception = exception;
    }
}
