/*
 * Stands in for Jetpack Compose's Arrangement.Horizontal (how a row places its children); the
 * stand-in rows show no gap for it.
 */
package unnamed;

public final class PlacementSpec {
    public final String name;

    public PlacementSpec(String name) {
        this.name = name;
    }
}
