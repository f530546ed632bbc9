/*
 * Stands in for Jetpack Compose's RowScope.weight(1f) (fill = true) under the invented name
 * PlaylistContent calls; the same as ey1.a().
 */
package unnamed;

public final class ActionScope {
    private ActionScope() {
    }

    public static ya1 weighted() {
        return ey1.a();
    }
}
