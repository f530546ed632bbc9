/* Stand-in for a library future callback (media3 controller connection): a value or an error. */
package unnamed;

public interface Completion {
    void onError(Throwable error);

    void publish(Object value);
}
