/*
 * Picking a look in Settings → Look (kind 28): saves the style (prefs "torbeza" / "ui_style") and
 * makes it the running one (UiStyleStore.current), so the screens recompose in it.
 */
package unnamed;

import android.content.Context;

public final class PendingAction implements Action {
    public final Context context;
    public final UiStyle style;
    public final byte kind;

    public PendingAction(Context context, UiStyle style, byte kind) {
        this.context = context;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object run() {
        context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).edit().putString("ui_style", style.name()).apply();
        UiStyleStore.current.setValue(style);
        return kotlin.Unit.INSTANCE;
    }
}
