/*
 * UiComponents.iconButton's click (kind 0): a light haptic tick on the view, then onClick.
 */
package unnamed;

import android.view.View;

public final class jq implements id0 {
    final View view;
    final id0 onClick;
    final byte kind;

    public jq(View view, id0 onClick, byte kind) {
        this.view = view;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object b() {
        UiComponents.performHaptic(view, false);
        onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
