/*
 * Stands in for Jetpack Compose's Arrangement (a = Start, b = Top, the instances PlayerUiHelpers
 * holds) and Modifier.onPreviewKeyEvent (Z) under an R8 name.
 */
package unnamed;

public final class im {
    public static final RowArrangement a = PlayerUiHelpers.START_ARRANGEMENT;
    public static final ColumnArrangement b = PlayerUiHelpers.TOP_ARRANGEMENT;

    private im() {
    }

    /** The stand-in views deliver no Compose key events, so the handler is kept off the view. */
    public static a71 Z(a71 target, kb0 onKeyEvent) {
        return target;
    }
}
