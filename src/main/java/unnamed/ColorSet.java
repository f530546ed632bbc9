/*
 * Helpers SetupScreenLambda calls under this name: RectangleShape, and an "Up next" row (title, then
 * artist in the secondary colour).
 */
package unnamed;

public final class ColorSet {
    public static final ShapeSpec rectangleShape = Surfaces.RECTANGLE;

    private ColorSet() {
    }

    public static void queueRow(QueueItem item, int total, Object composer, int changed) {
        AppColors colors = (AppColors) ((se0) composer).consume(ThemeLocals.LOCAL_COLORS);
        ComposeUi.layout(composer, ComposeUi.COLUMN, null, () -> {
            ComposeUi.text(composer, null, item.title, ComposeUi.argb(colors.textPrimary), 15f, false, 1);
            ComposeUi.text(composer, null, item.artist, ComposeUi.argb(colors.textSecondary), 13f, false, 1);
        });
    }
}
