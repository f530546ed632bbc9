/*
 * Stands in for Jetpack Compose's LegacyTextFieldState; the stand-in views keep text in EditText,
 * so it carries nothing.
 */
package unnamed;

public final class LegacyTextState {
}
