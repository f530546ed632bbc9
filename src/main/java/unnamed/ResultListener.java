/*
 * Callback pair: either an error with a status code and exception, or completion.
 */
package unnamed;

public interface ResultListener {
    void onError(int statusCode, Exception e);
    void onComplete();
}
