/*
 * Kind 2: "None" in the per-input preset picker: no preset is applied automatically on that input
 * (slot 0 TV, slot 1 phone) any more.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class SlotClearAction implements Action {
    public final Context context;
    public final int slot;
    public final byte kind;

    public SlotClearAction(Context context, int slot, byte kind) {
        this.context = context;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind != 2) {
            throw new IllegalStateException("SlotClearAction kind " + kind);
        }
        PresetAction.setSlot(slot, null);
        return Unit.INSTANCE;
    }
}
