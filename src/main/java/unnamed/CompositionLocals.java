/*
 * The theme's colours local under the name PlaybackContentLambda reads (ThemeLocals.LOCAL_COLORS).
 */
package unnamed;

public final class CompositionLocals {
    public static final LocalKey localColors = ThemeLocals.LOCAL_COLORS;

    private CompositionLocals() {
    }
}
