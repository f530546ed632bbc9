/*
 * Stands in for Jetpack Compose's Measurable: e measures it under constraints.
 */
package unnamed;

public interface gz0 {
    ij1 e(long constraints);
}
