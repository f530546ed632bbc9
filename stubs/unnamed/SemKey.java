/*
 * Stands in for Jetpack Compose's SemanticsPropertyKey: a named semantics property, and whether
 * setting it can change the node's bounds.
 */
package unnamed;

public final class SemKey {
    public final String name;
    public final boolean affectsBounds;

    public SemKey(String name, boolean affectsBounds) {
        this.name = name;
        this.affectsBounds = affectsBounds;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
