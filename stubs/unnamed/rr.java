/*
 * Stands in for Jetpack Compose's Composer.Empty holder under one of its names.
 */
package unnamed;

public final class rr {
    public static final EmptyMarker a = EmptyMarker.INSTANCE;
    private rr() {
    }
}
