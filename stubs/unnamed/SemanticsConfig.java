/*
 * Stands in for Jetpack Compose's SemanticsConfiguration: the properties set on a node and
 * whether it merges its descendants.
 */
package unnamed;

public final class SemanticsConfig {
    public final ScatterTable props = new ScatterTable();
    public boolean mergeDescendants;
}
