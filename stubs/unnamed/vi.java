/*
 * Stands in for Jetpack Compose's Box pieces under an R8 name: c is maybeCachedBoxMeasurePolicy, a
 * is Box(modifier) without content.
 */
package unnamed;

public final class vi {
    private vi() {
    }

    public static i31 c(Object alignment, boolean propagateMinConstraints) {
        return new i31(ComposeUi.BOX, 0f);
    }

    public static void a(ya1 m, se0 composer, int changed) {
        ComposeUi.layout(composer, ComposeUi.BOX, m, () -> { });
    }
}
