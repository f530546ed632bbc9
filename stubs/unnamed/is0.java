/*
 * Stands in for Jetpack Compose's text-field selection state under an R8 name: b() is whether it is editable.
 */
package unnamed;

public interface is0 {
    boolean b();
}
