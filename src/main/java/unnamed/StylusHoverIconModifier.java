/*
 * A HoverIconNode for stylus hover that supports only pointer types 3 and 4 and reports a fixed
 * icon name.
 */
package unnamed;

public final class StylusHoverIconModifier extends HoverIconNode {
    @Override
    public final boolean isHoverIconSupported(int iconType) {
        // Only pointer types 3 and 4 show this icon
        return iconType == 3 || iconType == 4;
    }

    @Override
    public final Object getIconName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconModifier(HoverIcon icon, HoverBounds bounds) {
        super(icon, bounds);
    }
}
