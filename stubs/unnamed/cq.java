/*
 * Stands in for Jetpack Compose's Composer.Empty holder under one of its names.
 */
package unnamed;

public final class cq {
    public static final EmptyMarker a = EmptyMarker.INSTANCE;
    private cq() {
    }
}
