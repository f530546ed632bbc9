/*
 * Stands in for Jetpack Compose's Alignment.Vertical / Horizontal under an R8 name: a named
 * alignment (the views do not align by it).
 */
package unnamed;

public final class tg {
    public final String name;

    public tg(String name) {
        this.name = name;
    }
}
