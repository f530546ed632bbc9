/*
 * Stands in for Jetpack Compose's MutableState under the name SettingsContent declares;
 * StateValue (mutableStateOf, collectAsState) implements it.
 */
package unnamed;

public interface MutableHolder extends MutableState {
}
