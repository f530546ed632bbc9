/*
 * Stands in for Jetpack Compose pieces R8 merged under one name: d is Canvas(modifier, onDraw), s
 * is Modifier.border (not drawn by the stand-in), f is material3's DropdownMenu (shown in place
 * as a column, not as a popup), y and j0 are ColorModel's equals and toString.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class vo0 {
    private vo0() {
    }

    /** Canvas: onDraw is given the view's android.graphics.Canvas (the stand-in's DrawScope). */
    public static void d(ya1 m, Function1 onDraw, se0 composer, int changed) {
        ComposeUi.canvas(composer, m, onDraw::invoke);
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) (mask 18 defaults the
     * modifier and label): while visible, content (an AnimatedVisibilityScope, composer, changed) in a
     * column; the stand-in does not animate the change.
     */
    public static void b(boolean visible, ya1 modifier, f60 enter, f60 exit, String label, Object content,
            se0 composer, int changed, int defaults) {
        if (visible) {
            composer.startReplaceGroup(1);
            ComposeUi.layout(composer, ComposeUi.COLUMN, modifier, () -> ComposeCalls.content(content, lb.a, composer, 0));
        } else {
            composer.startReplaceGroup(2);
        }
        composer.endReplaceGroup();
    }

    /** Modifier.alpha(alpha): the view's alpha. */
    public static ya1 q(ya1 m, float alpha) {
        return ya1.with(m, p -> p.alpha = alpha);
    }

    public static ya1 s(ya1 m, float width, long color, Object shape) {
        return m;
    }

    /** DropdownMenu: while expanded, content (a composable of (scope, composer, changed)) in a column. */
    public static void f(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, Object modifier, long offset, Object scrollState,
            Object properties, ux1 shape, long containerColor, float elevation, ni border, Object content,
            se0 composer, int changed) {
        if (expanded) {
            composer.startReplaceGroup(1);
            ya1 m = ya1.with(va1.a, p -> p.background = ComposeUi.argb(containerColor));
            ComposeUi.layout(composer, ComposeUi.COLUMN, m, () -> ComposeCalls.content(content, ko.a, composer, 6));
        } else {
            composer.startReplaceGroup(2);
        }
        composer.endReplaceGroup();
    }

    public static boolean y(long model, long other) {
        return model == other;
    }

    /** ColorModel.toString of a packed model (component count in the high word, id below). */
    public static String j0(long model) {
        if (model == 12884901888L) {
            return "Rgb";
        } else if (model == 12884901889L) {
            return "Xyz";
        } else if (model == 12884901890L) {
            return "Lab";
        } else if (model == 17179869187L) {
            return "Cmyk";
        }
        return "Unknown";
    }
}
