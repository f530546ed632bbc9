/*
 * Stands in for Jetpack Compose's Alignment.Vertical under an R8 name (v3.t); the stand-in's views
 * do not align by it.
 */
package unnamed;

public final class vh {
    public final String name;

    public vh(String name) {
        this.name = name;
    }
}
