/*
 * Stands in for material3's Text under the invented name PlaylistContent calls; hands on to ch2.b.
 */
package unnamed;

public final class ActionButton {
    private ActionButton() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, wb0 fontWeight, za0 fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        ch2.b(text, (ya1) modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, (se0) composer, changed, changed1, defaults);
    }
}
