/*
 * Stands in for the holder of Compose's lazy-list item defaults.
 */
package unnamed;

public final class ListDefaults {
    public static final ItemDefaults DEFAULT = new ItemDefaults();

    private ListDefaults() {
    }
}
