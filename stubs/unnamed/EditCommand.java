/*
 * Stands in for Jetpack Compose's EditCommand: one edit of a text field's buffer.
 */
package unnamed;

public interface EditCommand {
}
