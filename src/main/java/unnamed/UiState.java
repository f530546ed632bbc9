/*
 * The TV connection state under the name the setup guide uses (SetupStepContent); StateMarker is
 * the full type and extends this name.
 */
package unnamed;

public interface UiState {
}
