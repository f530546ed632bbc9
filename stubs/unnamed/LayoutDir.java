/*
 * Stands in for Jetpack Compose's LayoutDirection.
 */
package unnamed;

public enum LayoutDir {
    Ltr,
    Rtl
}
