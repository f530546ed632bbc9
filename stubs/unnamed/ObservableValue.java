/*
 * Stands in for Jetpack Compose's State: a value read by composables.
 */
package unnamed;

public interface ObservableValue extends ReadableValue {
    Object getValue();
}
