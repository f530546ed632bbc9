/*
 * Stands in for Jetpack Compose's State (a value composables read) under the name the TV panel
 * and night schedule declare; MutableState extends it.
 */
package unnamed;

public interface State {
    Object getValue();
}
