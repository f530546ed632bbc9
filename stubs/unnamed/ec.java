/*
 * Stands in for Jetpack Compose's AnnotatedString under an R8 name; only passed on here.
 */
package unnamed;

public interface ec {
}
