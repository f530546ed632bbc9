/*
 * Stands in for Jetpack Compose's GraphicsContext (LocalGraphicsContext): the stand-in draws no
 * graphics layers, so it carries nothing.
 */
package unnamed;

public final class GraphicsContextRef {
    public static final GraphicsContextRef DEFAULT = new GraphicsContextRef();
}
