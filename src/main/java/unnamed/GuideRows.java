/*
 * Rows of the Google Cloud setup card (SetupScreenLambda case 3): a numbered step (GuideParts.step)
 * and a label with its value (package name, SHA-1), the value selectable to copy.
 */
package unnamed;

public final class GuideRows {
    private GuideRows() {
    }

    public static void step(int number, String text, Object composer, int changed) {
        GuideParts.step(number, text, (se0) composer, changed);
    }

    public static void labeled(String label, String value, Object composer, int changed) {
        AppColors colors = (AppColors) ((se0) composer).consume(ThemeLocals.LOCAL_COLORS);
        ComposeUi.layout(composer, ComposeUi.COLUMN, null, () -> {
            ComposeUi.text(composer, null, label, ComposeUi.argb(colors.textSecondary), 13f, false, 1);
            ComposeUi.text(composer, null, value, ComposeUi.argb(colors.textPrimary), 14f, false, 0);
        });
    }
}
