/*
 * Callback with one method that takes a ResponseData; what happens to it is left to each
 * implementation.
 */
package unnamed;

public interface ResultConsumer {
    void accept(ResponseData response);
}
