/*
 * Returns the exception of a Failure result, and null for every other value, including null
 * itself.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Result.Failure;

public abstract class ResultUtils implements Serializable {
    public static final Throwable causeOf(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return null;
    }
}
