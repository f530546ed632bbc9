/*
 * Stands in for Jetpack Compose's Composer.Empty holder under one of its names.
 */
package unnamed;

public final class Sentinels {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;
    private Sentinels() {
    }
}
