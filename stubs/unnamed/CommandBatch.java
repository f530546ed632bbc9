/*
 * Stands in for the batch of edit commands the text input service applies together.
 */
package unnamed;

public final class CommandBatch implements EditCommand {
    public final EditCommand[] commands;

    public CommandBatch(EditCommand[] commands) {
        this.commands = commands;
    }
}
