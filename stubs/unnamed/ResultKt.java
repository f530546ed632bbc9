/*
 * Stand-in for kotlin.ResultKt under the name RatingFetchJob calls: checkResult is throwOnFailure.
 */
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
