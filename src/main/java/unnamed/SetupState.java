/*
 * The TV connection state under the name the TV panel uses (SoundSettingsScreen); StateMarker is
 * the full type and extends this name.
 */
package unnamed;

public interface SetupState {
}
