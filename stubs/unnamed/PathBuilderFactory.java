/*
 * Stands in for Jetpack Compose's Path() factory (AndroidPath_androidKt.Path).
 */
package unnamed;

public final class PathBuilderFactory {
    private PathBuilderFactory() {
    }

    public static GraphicsPath create() {
        return new GraphicsPath();
    }
}
