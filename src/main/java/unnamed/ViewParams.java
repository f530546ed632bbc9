/*
 * Holds the twelve inputs for a ge2 node. f creates a node with every input copied, and g updates
 * an existing node in place. g notes which inputs differ, writes the new ones in, and pushes the
 * full set through R0().g when anything changed. Only while the node's s flag is set does it also
 * run follow-up calls chosen by what changed. equals and hashCode cover all twelve inputs.
 */
package unnamed;

import java.util.List;

public final class ViewParams extends cb1 {
    public final dc config;
    public final wh2 layout;
    public final ua0 theme;
    public final ey0 textStyle;
    public final kd0 callback;
    public final int width;
    public final boolean animated;
    public final int height;
    public final int spacing;
    public final List items;
    public final kd0 handler;
    public final kd0 observer;


    public ViewParams(dc config, wh2 layout, ua0 theme, ey0 textStyle,
            kd0 callback, int width, boolean animated, int height, int spacing,
            List items, kd0 handler, kd0 observer) {
        this.config = config;
        this.layout = layout;
        this.theme = theme;
        this.textStyle = textStyle;
        this.callback = callback;
        this.width = width;
        this.animated = animated;
        this.height = height;
        this.spacing = spacing;
        this.items = items;
        this.handler = handler;
        this.observer = observer;
    }


    /**
     * Builds a fresh node; f leaves the node's I, H and s fields untouched.
     */
    @Override
    public final xa1 f() {
        final ge2 config = new ge2();

        config.t = this.config;
        config.u = this.layout;
        config.v = this.theme;
        config.w = this.textStyle;
        config.x = this.callback;
        config.y = this.width;
        config.z = this.animated;
        config.A = this.height;
        config.B = this.spacing;
        config.C = this.items;
        config.D = this.handler;
        config.E = this.observer;

        return config;
    }


    @Override
    public final void g(xa1 input) {
        final ge2 config = (ge2) input;

        final wh2 oldLayoutParams = config.u;
        final wh2 newLayoutParams = this.layout;

        // Identical references short-circuit to false; otherwise the layout counts as changed only
        // when a.b rejects the old a. This flag drives the follow-up calls, not the R0().g push.
        final boolean layoutChanged = newLayoutParams != oldLayoutParams
                && !newLayoutParams.a.b(oldLayoutParams.a);

        final boolean layoutModified = layoutChanged;


        final dc oldConfig = config.t;
        final dc newConfig = this.config;

        final boolean adapterChanged = !wo0.g(oldConfig.g,
                newConfig.g);

        final boolean backingChanged = !wo0.g(oldConfig.f,
                newConfig.f);

        final boolean configChanged = adapterChanged || backingChanged;

        final boolean replaced = configChanged;

        if (replaced) {
            config.t = this.config;
        }

        if (adapterChanged) {
            config.I = null;
        }


        // Must run before config.u is overwritten, otherwise u would be compared with itself.
        boolean itemsChanged = !config.u.c(newLayoutParams);

        config.u = newLayoutParams;


        boolean isDirty = itemsChanged;


        final List newItems = this.items;

        // Data inputs are compared with wo0.g or ==, while the three callbacks below are compared
        // by reference, so any new callback object counts as a change.
        if (!wo0.g(config.C, newItems)) {
            config.C = newItems;

            isDirty = true;
        }


        final int newSpacing = this.spacing;

        if (config.B != this.spacing) {
            config.B = newSpacing;

            isDirty = true;
        }


        final int newHeight = this.height;

        if (config.A != newHeight) {
            config.A = newHeight;

            isDirty = true;
        }


        final boolean newAnimated = this.animated;

        if (config.z != newAnimated) {
            config.z = newAnimated;

            isDirty = true;
        }


        if (!wo0.g(config.v, this.theme)) {
            config.v = this.theme;

            isDirty = true;
        }


        if (!wo0.g(config.w, this.textStyle)) {
            config.w = this.textStyle;

            isDirty = true;
        }


        final int newWidth = this.width;

        if (config.y != newWidth) {
            config.y = newWidth;

            isDirty = true;
        }


        boolean listenersChanged = false;


        final kd0 newItemCallback = this.callback;

        if (config.x != newItemCallback) {
            config.x = this.callback;

            listenersChanged = true;
        }


        final kd0 newSelectedIndexSet = this.handler;

        if (config.D != newSelectedIndexSet) {
            config.D = newSelectedIndexSet;

            listenersChanged = true;
        }


        final kd0 newSelectedText = this.observer;

        if (config.E != newSelectedText) {
            config.E = newSelectedText;

            listenersChanged = true;
        }


        // Callback changes also mark the node dirty, even though R0().g receives only t, u, v, w,
        // y, z, A, B and C.
        isDirty = isDirty || listenersChanged;


        if (replaced || isDirty) {
            config.R0().g(config.t, config.u,
                    config.v, config.w,
                    config.y, config.z,
                    config.A, config.B,
                    config.C);
        }


        if (config.s) {
            // && binds tighter than ||, so t22.g runs when the config was replaced, or when the
            // layout changed and H is non-null.
            if (replaced || layoutModified
                    && config.H != null) {
                t22.g(config);
            }

            if (replaced || isDirty) {
                l71.w(config);

                ll2.C(config);
            }

            // When the node is both dirty and layoutModified, ll2.C runs twice.
            if (layoutModified) {
                ll2.C(config);
            }
        }
    }


    /**
     * 29791 is 31 cubed, so the running hash is multiplied by three factors of 31 after handler is
     * added, before observer is added. textStyle contributes only the hash of its f field.
     */
    @Override
    public final int hashCode() {
        int result = config.hashCode() * 31;

        result = k92.g(layout, result, 31);
        result = (theme.hashCode() + result) * 31;
        result = (textStyle.f.hashCode() + result) * 31;
        result = (result + (callback != null ? callback.hashCode() : 0)) * 31;
        result = ((k92.e(k92.c(width, result, 31), 31, animated) + height) * 31 + spacing) * 31;
        result = (result + (items != null ? items.hashCode() : 0)) * 31;
        result = (result + (handler != null ? handler.hashCode() : 0)) * 29791;

        return result + (observer != null ? observer.hashCode() : 0);
    }


    /**
     * Checks the same twelve inputs as hashCode: callbacks by reference and the other objects
     * through wo0.g.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ViewParams)) {
            return false;
        }

        final ViewParams viewParams = (ViewParams) other;

        return wo0.g(config, viewParams.config)
                && wo0.g(layout, viewParams.layout)
                && wo0.g(items, viewParams.items)
                && wo0.g(theme, viewParams.theme)
                && wo0.g(textStyle, viewParams.textStyle)
                && callback == viewParams.callback
                && observer == viewParams.observer
                && width == viewParams.width
                && animated == viewParams.animated
                && height == viewParams.height
                && spacing == viewParams.spacing
                && handler == viewParams.handler;
    }
}
