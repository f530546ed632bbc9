/*
 * Stands in for Jetpack Compose's MutableState under an R8 name; StateValue (mutableStateOf and
 * collectAsState) implements it.
 */
package unnamed;

public interface r91 extends MutableState {
}
