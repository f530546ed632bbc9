/*
 * Stands in for Jetpack Compose's LegacyPlatformTextInputServiceAdapter; the stand-in views use
 * EditText's own input connection, so it carries nothing.
 */
package unnamed;

public final class InputServiceAdapter {
}
