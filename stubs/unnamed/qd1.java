/*
 * Stands in for Jetpack Compose's MutableState under an R8 name (see StateValue, which implements
 * it); a MutableState is a State (w92).
 */
package unnamed;

public interface qd1 extends MutableState, w92 {
}
