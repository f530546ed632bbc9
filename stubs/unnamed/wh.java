/*
 * Stands in for Jetpack Compose's Alignment (Vertical / Horizontal / 2D) under an R8 name; the
 * stand-in's views do not align children.
 */
package unnamed;

public final class wh {
    public final String name;

    public wh(String name) {
        this.name = name;
    }
}
