/*
 * Captures a host and twenty-one layout, theme and behaviour values, and hands them to the host as
 * one argument bundle when composed. invoke checks the changed flags and, if it should run, copies
 * every field except host into a new ContentArgs. It wraps that bundle with a fixed key through
 * ColorMatrices.compose and calls host.render with flags 6. Otherwise the composer skips the
 * group.
 */
package unnamed;

public final class ContentWrapper implements ContentBlock {
    public final ComposeHost host;
    public final LayoutConfig config;
    public final ScrollState source;
    public final boolean expanded;
    public final int level;
    public final boolean visible;
    public final boolean active;
    public final ColorScheme colors;
    public final ShapeScheme shapes;
    public final TypeScheme typography;
    public final ColorRef startColor;
    public final ColorRef endColor;
    public final ColorRef hoverColor;
    public final ColorRef pressedColor;
    public final ShapeRef shape;
    public final Indicator indicator;
    public final boolean checked;
    public final SelectionState selection;
    public final WindowProvider provider;
    public final EventDispatcher callback;
    public final Overflow overflow;
    public final Density2 density;

    public ContentWrapper(ComposeHost host, LayoutConfig config, ScrollState source, int expanded, int level, boolean visible, boolean active, ColorScheme colors, ShapeScheme shapes, TypeScheme typography, ColorRef startColor, ColorRef endColor, ColorRef hoverColor, ColorRef pressedColor, ShapeRef shape, Indicator indicator, boolean checked, SelectionState selection, WindowProvider provider, EventDispatcher callback, Overflow overflow, Density2 density) {
        this.host = host;
        this.config = config;
        this.source = source;
        // The int flag is stored as a boolean: any nonzero value, such as 1 or -1, becomes true.
        this.expanded = expanded != 0;
        this.level = level;
        this.visible = visible;
        this.active = active;
        this.colors = colors;
        this.shapes = shapes;
        this.typography = typography;
        this.startColor = startColor;
        this.endColor = endColor;
        this.hoverColor = hoverColor;
        this.pressedColor = pressedColor;
        this.shape = shape;
        this.indicator = indicator;
        this.checked = checked;
        this.selection = selection;
        this.provider = provider;
        this.callback = callback;
        this.overflow = overflow;
        this.density = density;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // The second argument is false only when the low two bits equal binary 10. So changed 2
        // gives false, while 0, 1 or 3 give true.
        if (composer.shouldExecute(changed & 1,  (changed & 0b11) != 0b10)) {
            // expanded is turned back into 1 or 0 here, mirroring the int the constructor
            // received.
            ContentArgs args = new ContentArgs(config, source, expanded ? 1 : 0, level, visible, active, colors, shapes, typography, startColor, endColor, hoverColor, pressedColor, shape, indicator, checked, selection, provider, callback, overflow, density);
            ComposeHost composeHost = ColorMatrices.compose(-44346382, args, composer);
            Integer flags = 6;
            host.render(composeHost, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.instance;
    }
}
