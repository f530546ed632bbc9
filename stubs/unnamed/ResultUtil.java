/*
 * Stand-in for kotlin.Result.exceptionOrNull under the invented name the callers import: the
 * exception a failure value holds, else null.
 */
package unnamed;

public final class ResultUtil {
    private ResultUtil() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ErrorResult) return ((ErrorResult) result).exception;
        if (result instanceof Failure) return ((Failure) result).exception;
        return null;
    }
}
