/*
 * A tap on a row of the phone app's "Up next" list (kind 27): asks the followed media session to
 * jump to that queue item.
 */
package unnamed;

import android.media.session.MediaController;
import kotlin.Unit;

public final class ItemClickAction implements Callback0 {
    public final QueueItemInfo item;
    public final byte kind;

    public ItemClickAction(QueueItemInfo item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 27) {
            throw new IllegalStateException("ItemClickAction kind " + kind);
        }
        MediaController controller = MediaSessionTracker.currentController;
        if (controller != null) {
            controller.getTransportControls().skipToQueueItem(item.id);
        }
        return Unit.INSTANCE;
    }
}
