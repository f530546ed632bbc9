/*
 * The two guide menu items' actions (SetupScreenLambda case 8, kinds 0 and 1) on the context, the
 * navigation host and the menu's open state. Case 8 has no caller in the tree and the items' texts
 * are not in it, so what each does is not known here.
 */
package unnamed;

import android.content.Context;

public final class GuideActions implements Callback0 {
    public final Context context;
    public final ri1 host;
    public final r91 menuState;
    public final byte kind;

    public GuideActions(Context context, ri1 host, r91 menuState, byte kind) {
        this.context = context;
        this.host = host;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("GuideActions kind " + kind + " has no caller");
    }
}
