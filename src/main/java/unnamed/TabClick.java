/*
 * A segmented tab's click (kind 0): tells onSelect the tab's index.
 */
package unnamed;

import kotlin.Unit;

public final class TabClick implements Callback0 {
    public final Callback1 onSelect;
    public final int index;
    public final byte kind;

    public TabClick(Callback1 onSelect, int index, byte kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
