/*
 * When run, records a scroll target on its owner: it clears the pending flag, stores the anchor
 * and offset, then notifies the host's current listener, if there is one.
 */
package unnamed;

public final class ScrollTargetAction implements Provider {
    public final long anchor;
    public final ScrollHost host;
    public final long offset;
    public final ScrollOwner owner;

    public ScrollTargetAction(ScrollOwner scrollOwner, long j, long j2, ScrollHost scrollHost) {
        this.owner = scrollOwner;
        this.anchor = j;
        this.offset = j2;
        this.host = scrollHost;
    }

    @Override
    public final Object provide() {
        ScrollOwner scrollOwner = this.owner;
        scrollOwner.targetState().pending = false;
        scrollOwner.targetState().anchor = this.anchor;
        scrollOwner.targetState().offset = this.offset;
        // The listener is notified last, so it receives target state that is already updated.
        Listener listener = this.host.dispatcher.current();
        if (listener != null) {
            listener.onTarget(scrollOwner.targetState());
        }
        return Unit.INSTANCE;
    }
}
