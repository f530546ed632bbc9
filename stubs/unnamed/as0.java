/*
 * Stands in for Jetpack Compose's WindowInfo under an R8 name: a() is isWindowFocused.
 */
package unnamed;

public interface as0 {
    boolean a();
}
