/*
 * Stands in for Jetpack Compose's SaveableStateHolder under an R8 name (the lazy layout's item state); only passed on here.
 */
package unnamed;

public interface lu1 {
}
