/*
 * Stands in for Jetpack Compose's mutableStateOf under the invented name SettingsActionTask calls
 * (KeyActionTask calls it t22.i).
 */
package unnamed;

public final class BooleanBox {
    private BooleanBox() {
    }

    public static StateValue of(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** mutableStateOf(value) under another name. */
    public static StateValue box(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
