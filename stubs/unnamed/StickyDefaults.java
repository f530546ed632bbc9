/*
 * Stands in for Compose's default sticky items policy holder.
 */
package unnamed;

public final class StickyDefaults {
    public static final StickyPolicy DEFAULT = new StickyPolicy() {
    };

    private StickyDefaults() {
    }
}
