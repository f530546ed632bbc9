/*
 * Stands in for Jetpack Compose's Composer.Empty holder under one of its names.
 */
package unnamed;

public final class RememberSentinel {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private RememberSentinel() {
    }
}
