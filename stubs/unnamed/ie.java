/*
 * Stands in for Jetpack Compose's Arrangement.Horizontal under an R8 name (q31.a is Start); the
 * stand-in's rows pack children from the start.
 */
package unnamed;

public final class ie {
    public final String name;

    public ie(String name) {
        this.name = name;
    }
}
