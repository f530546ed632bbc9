/*
 * Stands in for Jetpack Compose's OffsetElement (what Modifier.offset(x, y) adds): x and y in dp,
 * rtlAware. The stand-in's views do not move by it.
 */
package unnamed;

public final class OffsetTextCache implements ya1 {
    public final float x;
    public final float y;
    public final boolean rtlAware;

    public OffsetTextCache(float x, float y, int unused, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
