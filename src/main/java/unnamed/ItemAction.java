/*
 * The actions of a speaker queue entry's menu (ComposableBlock kind 0): 0 "Play now" (jump to the
 * entry and play), 1 "Move up", 2 "Move down", 3 "Remove", each on the selected group through
 * SonosPlayer. Afterwards the menu state is cleared, which closes the menu (it holds the entry
 * whose menu is open, or an open flag).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ItemAction implements Action {
    public final QueueTrack item;
    public final MutableValue menuState;
    public final byte kind;

    public ItemAction(QueueTrack item, MutableValue menuState, byte kind) {
        this.item = item;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object run() {
        SonosPlayer player = SonosPlayer.INSTANCE;
        int position = item.position;
        switch (kind) {
            case 0:
                player.runOnGroup((group, cont) -> player.getRepository().seekToTrack(group, position, (Continuation) cont));
                break;
            case 1:
                player.moveQueueItem(position, true);
                break;
            case 2:
                player.moveQueueItem(position, false);
                break;
            case 3: {
                // Removing needs the queue's UpdateID, so nothing is sent before a queue is known.
                QueueInfo queue = (QueueInfo) player.getQueue().getValue();
                if (queue != null) {
                    player.runOnGroup((group, cont) -> player.getRepository().removeFromQueue(group, position, queue,
                            (Continuation) cont));
                }
                break;
            }
            default:
                throw new IllegalStateException("ItemAction kind " + kind);
        }
        Object open = menuState.getValue();
        menuState.setValue(open instanceof Boolean ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
