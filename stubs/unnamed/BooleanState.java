/*
 * Stands in for Jetpack Compose's MutableState under the name SetupStepContent casts its
 * remembered flags to; StateValue (mutableStateOf) implements it.
 */
package unnamed;

public interface BooleanState extends MutableState {
}
