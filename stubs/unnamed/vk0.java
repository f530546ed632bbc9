/*
 * Stands in for Jetpack Compose's TwoWayConverter (a VectorConverter) under an R8 name; the
 * stand-in does not animate, so it only names the type it converts.
 */
package unnamed;

public final class vk0 {
    public final String type;

    public vk0(String type) {
        this.type = type;
    }
}
