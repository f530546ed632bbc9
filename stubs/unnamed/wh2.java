/*
 * Stands in for Jetpack Compose's TextStyle under an R8 name (the $default constructor: colour,
 * font size, then values the callers leave to their defaults, and the mask).
 */
package unnamed;

public final class wh2 {
    public final long color;
    public final long fontSize;

    public wh2(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight,
            int mask) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
