/*
 * Stands in for material3's Text (after the Compose compiler, R8-trimmed to these parameters):
 * emits a text node through ComposeUi with its colour, size, weight and line limit.
 */
package unnamed;

public final class TextKit {
    private TextKit() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration,
     * lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed...). Unspecified
     * colour (16) and size fall back to the style's.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyleSpec style, Object composer, int changed, int changed1, int defaults) {
        long c = color == 16L && style != null ? style.color : color;
        long size = Float.isNaN(NodeUpdater.spValue(fontSize)) && style != null ? style.fontSize : fontSize;
        Object weight = fontWeight == null && style != null ? style.fontWeight : fontWeight;
        boolean bold = weight instanceof FontWeights && ((FontWeights) weight).weight >= 600;
        ComposeUi.text(composer, modifier, text, ComposeUi.argb(c), NodeUpdater.spValue(size), bold,
                maxLines <= 0 || maxLines == Integer.MAX_VALUE ? 0 : maxLines);
    }
}
