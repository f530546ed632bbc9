/*
 * Stands in for Jetpack Compose's Placeable: its measured width (f) and height (g).
 */
package unnamed;

public class ij1 {
    public int f;
    public int g;

    public ij1(int width, int height) {
        this.f = width;
        this.g = height;
    }
}
