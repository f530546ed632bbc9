/*
 * Stands in for Jetpack Compose's TextFieldSelectionManager; EditText selects by itself, so it
 * carries nothing.
 */
package unnamed;

public final class TextSelectionManager {
}
