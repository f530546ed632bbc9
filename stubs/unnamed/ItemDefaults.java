/*
 * Stands in for Compose's lazy-list item defaults holder (what ListDefaults.DEFAULT is).
 */
package unnamed;

public final class ItemDefaults {
}
