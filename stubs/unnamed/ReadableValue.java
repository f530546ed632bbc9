/*
 * Stands in for Jetpack Compose's State under another invented name; ObservableValue (and so every
 * mutable state stand-in) extends it.
 */
package unnamed;

public interface ReadableValue {
    Object getValue();
}
