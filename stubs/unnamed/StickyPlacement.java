/*
 * Stands in for Compose's StickyItemsPlacement: the placement spec it applies.
 */
package unnamed;

public final class StickyPlacement {
    public final ItemPlacementSpec spec;

    public StickyPlacement(ItemPlacementSpec spec) {
        this.spec = spec;
    }
}
