/*
 * Stands in for the consumer of edit commands a text input session is given.
 */
package unnamed;

public interface CommandSink {
    void accept(EditCommand command);
}
