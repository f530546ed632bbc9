/*
 * Stands in for Compose text's FontFamily: a platform family name (null for the default).
 */
package unnamed;

public final class v80 {
    public final String name;

    public v80(String name) {
        this.name = name;
    }
}
