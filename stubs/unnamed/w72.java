/*
 * Stands in for Jetpack Compose's SolidColor brush under an R8 name.
 */
package unnamed;

public final class w72 {
    public final long color;

    public w72(long color) {
        this.color = color;
    }
}
