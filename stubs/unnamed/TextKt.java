/*
 * Stands in for material3's Text (TextKt.Text with all its parameters and masks) under the name
 * SoundSettingsScreen calls; hands on to TextKit.
 */
package unnamed;

public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyleSpec style, Object composer, int changed, int changed1, int defaults) {
        TextKit.text(text, (UiModifier) modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
