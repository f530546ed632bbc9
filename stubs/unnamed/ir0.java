/*
 * Stands in for Jetpack Compose's LazyLayoutItemProvider factory under an R8 name; only passed on here.
 */
package unnamed;

public interface ir0 {
}
