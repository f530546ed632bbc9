/*
 * Keeps one fg built from the stored inputs. refresh reuses it unless none exists, the container
 * is a different object from the last one, or e() returns true on it. In those cases it builds a
 * new fg from i42.c(layout, container) and the stored fields, and remembers the container.
 */
package unnamed;

public final class CachedLayoutHolder {
    public final dc config;
    public final wh2 layout;
    public final boolean animate;
    public final rz factory;
    public final ua0 theme;
    public final ey0 font;
    public fg renderer;
    public yq0 source;

    public CachedLayoutHolder(dc config, wh2 layout, boolean animate, rz factory,
            ua0 theme, ey0 font) {
        this.config = config;
        this.layout = layout;
        this.animate = animate;
        this.factory = factory;
        this.theme = theme;
        this.font = font;
    }


    public final void refresh(yq0 container) {
        fg oldRenderer = renderer;

        if (oldRenderer == null || container != source || oldRenderer.e()) {
            source = container;

            final fg newRenderer = new fg(config,
                    i42.c(layout, container), u50.f, factory,
                    theme, animate, font);

            oldRenderer = newRenderer;
        }

        renderer = oldRenderer;
    }
}
