/*
 * Stands in for Jetpack Compose's MutableState under another R8 name (what mutableStateOf, t22.i,
 * returns); StateValue implements it.
 */
package unnamed;

public interface cl1 extends qd1 {
}
