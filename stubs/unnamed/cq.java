/*
 * Stands in for Jetpack Compose's Composer.Empty holder under one of its names. R8 merged the
 * restart block of UiComponents.radioRow into the same name: the instance calls radioRow again.
 */
package unnamed;

public final class cq implements kotlin.jvm.functions.Function2 {
    public static final EmptyMarker a = EmptyMarker.INSTANCE;
    final String text;
    final id0 onClick;
    final boolean highlighted;
    final Boolean checked;
    final int changed;
    final int defaults;

    private cq() {
        this(null, null, false, null, 0, 0);
    }

    public cq(String text, id0 onClick, boolean highlighted, Boolean checked, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComponents.radioRow(text, onClick, highlighted, checked, (se0) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
