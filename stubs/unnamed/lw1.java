/*
 * Stands in for Jetpack Compose's DoubleFunction (a colour transfer curve) under an R8 name.
 */
package unnamed;

public interface lw1 {
    double b(double x);
}
