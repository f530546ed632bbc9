/*
 * Stands in for Jetpack Compose's size modifiers (foundation SizeKt) under an R8 name: b
 * fillMaxWidth, c height, f size, g size(width, height), d heightIn, i width. Sizes are in dp.
 */
package unnamed;

public final class k62 {
    /** The field c: fillMaxSize() (FillWholeMaxSize). */
    public static final ya1 c = ya1.with(va1.a, p -> {
        p.fillWidth = true;
        p.fillHeight = true;
    });

    private k62() {
    }

    public static ya1 b(ya1 m, float fraction) {
        return ya1.with(m, p -> p.fillWidth = true);
    }

    public static ya1 c(ya1 m, float height) {
        return ya1.with(m, p -> p.heightDp = height);
    }

    public static ya1 f(ya1 m, float size) {
        return g(m, size, size);
    }

    public static ya1 g(ya1 m, float width, float height) {
        return ya1.with(m, p -> {
            p.widthDp = width;
            p.heightDp = height;
        });
    }

    /** heightIn$default: a minimum or maximum height only; the views keep wrap_content. */
    public static ya1 d(ya1 m, float min, float max, int mask) {
        return m;
    }

    public static ya1 i(ya1 m, float width) {
        return ya1.with(m, p -> p.widthDp = width);
    }
}
