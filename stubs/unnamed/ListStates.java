/*
 * Stands in for Jetpack Compose's rememberLazyListState().
 */
package unnamed;

public final class ListStates {
    private ListStates() {
    }

    /**
     * Plain remember here; Compose uses rememberSaveable, so nothing survives recreation.
     */
    public static ListState remember(Object composer) {
        se0 c = (se0) composer;
        Object s = c.rememberedValue();
        if (s == EmptyMarker.INSTANCE) {
            s = new ListState();
            c.updateRememberedValue(s);
        }
        return (ListState) s;
    }
}
