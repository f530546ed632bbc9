/*
 * Stands in for Jetpack Compose's ColorSpace under an R8 name: b is its packed ColorModel.
 */
package unnamed;

public class ao {
    public final long b;

    public ao(long model) {
        this.b = model;
    }
}
