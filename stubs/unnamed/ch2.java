/*
 * Stands in for material3's Text (TextKt.Text) under an R8 name: a text node with colour, size,
 * weight (SemiBold and heavier show bold) and line limit; 0 or unspecified values are defaults.
 */
package unnamed;

public final class ch2 {
    private ch2() {
    }

    public static void b(String text, ya1 modifier, long color, long fontSize, wb0 fontWeight, za0 fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, se0 composer, int changed, int changed1, int defaults) {
        Integer argb = color == 0L ? null : ComposeUi.argb(color);
        boolean bold = fontWeight != null && fontWeight.a >= 600;
        ComposeUi.text(composer, modifier, text, argb, NodeUpdater.spValue(fontSize), bold,
                maxLines == Integer.MAX_VALUE ? 0 : maxLines);
    }
}
