/*
 * Stands in for Jetpack Compose's size modifiers (foundation SizeKt) under an R8 name: the field c
 * is fillMaxSize(), c(m, f) fillMaxWidth, d height, g size, k width. Sizes are in dp.
 */
package unnamed;

public final class k12 {
    public static final a71 c = a71.with(x61.a, p -> {
        p.fillWidth = true;
        p.fillHeight = true;
    });

    private k12() {
    }

    public static a71 c(a71 m, float fraction) {
        return a71.with(m, p -> p.fillWidth = true);
    }

    public static a71 d(a71 m, float height) {
        return a71.with(m, p -> p.heightDp = height);
    }

    public static a71 g(a71 m, float size) {
        return a71.with(m, p -> {
            p.widthDp = size;
            p.heightDp = size;
        });
    }

    public static a71 k(a71 m, float width) {
        return a71.with(m, p -> p.widthDp = width);
    }
}
