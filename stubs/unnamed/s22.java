/*
 * Stands in for Jetpack Compose's SaveableStateRegistry under an R8 name; only passed on here.
 */
package unnamed;

public interface s22 {
}
