/*
 * Implements the NodeSupport atomic operations on Channel and Waiter fields through five
 * reflective field updaters supplied by the caller. Each updater must target the matching field,
 * and the constructor assigns them to thread, next, state, completion and result in that order.
 * The compare-and-set methods report whether the swap happened; the exchange methods swap in a
 * sentinel and return the previous value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends NodeSupport {
    public final AtomicReferenceFieldUpdater completionUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater resultUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    @Override
    public final boolean casCompletion(Channel channel, Completion completion, Completion completion2) {
        // Retries while the field still holds the expected value, so false is returned only once a
        // different value is actually present. casResult and casState use the same loop.
        while (!this.completionUpdater.compareAndSet(channel, completion, completion2)) {
            if (this.completionUpdater.get(channel) != completion) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casResult(Channel channel, Object obj, Object obj2) {
        while (!this.resultUpdater.compareAndSet(channel, obj, obj2)) {
            if (this.resultUpdater.get(channel) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casState(Channel channel, Waiter waiter, Waiter waiter2) {
        while (!this.stateUpdater.compareAndSet(channel, waiter, waiter2)) {
            if (this.stateUpdater.get(channel) != waiter) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Completion exchangeCompletion(Channel channel) {
        // Takes the current completion and leaves Completion.NONE behind; exchangeTail does the
        // same for state, leaving Waiter.EMPTY.
        return (Completion) this.completionUpdater.getAndSet(channel, Completion.NONE);
    }

    @Override
    public final Waiter exchangeTail(Channel channel) {
        return (Waiter) this.stateUpdater.getAndSet(channel, Waiter.EMPTY);
    }

    public AtomicFieldUpdaters(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.stateUpdater = atomicReferenceFieldUpdater3;
        this.completionUpdater = atomicReferenceFieldUpdater4;
        this.resultUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter waiter2) {
        // lazySet is an ordered store without a full fence, so other threads may see the write
        // later than they would see a volatile set. setThread works the same way.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
