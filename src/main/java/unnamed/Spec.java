/*
 * Composable lambdas of SetupScreenLambda, told apart by a byte: 19 is a liked song's artwork
 * placeholder (a note in the secondary colour, while there is no picture). Kinds 11 (the lazy
 * layout's measure policy, case 0) and 16 (a track menu item's text, case 4) have no caller in the
 * tree.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Spec implements yb0, Function3<Object, Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public Spec(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** As content in a box: (scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 19) {
            throw new IllegalStateException("Spec kind " + kind + " has no caller");
        }
        AppColors colors = (AppColors) second;
        ComposeUi.text(composer, null, "\u266a", ComposeUi.argb(colors.textSecondary), 18f, false, 1);
        return kotlin.Unit.INSTANCE;
    }
}
