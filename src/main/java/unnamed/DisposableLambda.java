/*
 * A DisposableEffect body. Kind 7 ("Up next" card on a speaker queue): while the card is shown
 * SonosPlayer's poll also refreshes the queue (queueVisible); leaving the screen turns that off.
 */
package unnamed;

import kotlin.Unit;

public final class DisposableLambda implements Callback1 {
    public final byte kind;

    public DisposableLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 7) {
            throw new IllegalStateException("DisposableLambda kind " + kind);
        }
        SonosPlayer.INSTANCE.setQueueVisible(true);
        return ((ComposeFunctions.DisposableScope) scope).onDispose((Callback0) () -> {
            SonosPlayer.INSTANCE.setQueueVisible(false);
            return Unit.INSTANCE;
        });
    }
}
