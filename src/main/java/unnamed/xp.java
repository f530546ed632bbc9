/*
 * Restart block of UiComponents.colorDot (kind 0) and UiComponents.iconButton (kind 1): calls the
 * widget again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one colorDot or iconButton call. The constructor used fixes kind and
 * leaves null the field the other widget has no use for: icon for colorDot, color for iconButton.
 */
public final class xp implements Function2 {
    final byte kind;
    final boolean selected;
    final IconType icon;
    final id0 onClick;
    final float size;
    final un color;
    final int changed;
    final int defaults;

    public xp(boolean selected, id0 onClick, float size, un color, int changed, int defaults) {
        this.kind = 0;
        this.selected = selected;
        this.icon = null;
        this.onClick = onClick;
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes selected last, after size, to match the argument order of iconButton.
     */
    public xp(IconType icon, id0 onClick, float size, boolean selected, int changed, int defaults) {
        this.kind = 1;
        this.selected = selected;
        this.icon = icon;
        this.onClick = onClick;
        this.size = size;
        this.color = null;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // kind is final and the two constructors set it only to 0 or 1, so the else branch always
        // means iconButton.
        if (kind == 0) {
            // changed | 1 sets its lowest bit, so 2 becomes 3. defaults passes as captured.
            UiComponents.colorDot(selected, onClick, size, color, (se0) composer, changed | 1, defaults);
        } else {
            UiComponents.iconButton(icon, onClick, size, selected, (se0) composer, changed | 1, defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
