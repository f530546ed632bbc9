/*
 * A side-key binding menu's entry (PlaylistContent's option menu): binds the action to the press
 * type and closes the menu (open holds whether it is shown).
 */
package unnamed;

import android.content.Context;

public final class OptionClick implements Named {
    public final Context context;
    public final PressType type;
    public final SideKeyAction action;
    public final BooleanState open;
    public final byte kind;

    public OptionClick(Context context, PressType type, SideKeyAction action, BooleanState open, byte kind) {
        this.context = context;
        this.type = type;
        this.action = action;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SideKeySettings.bind(type, action);
        open.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
