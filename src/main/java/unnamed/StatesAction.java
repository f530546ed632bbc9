/*
 * A click over two states. Kind 2, the now-playing card's "Save the queue as a playlist" key,
 * opens the card's save prompt (first: the prompt is shown) with the name typed so far (second)
 * kept; the prompt saves the speaker's queue under that name (QueueSaver).
 */
package unnamed;

import kotlin.Unit;

public final class StatesAction implements id0 {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public StatesAction(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind != 2) {
            throw new IllegalStateException("StatesAction kind " + kind);
        }
        first.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
