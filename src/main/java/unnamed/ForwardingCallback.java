/*
 * SegmentWaiter adapter that passes each cancellation, with its segment and index, straight to the
 * wrapped CancellableTask.
 */
package unnamed;

public final class ForwardingCallback implements SegmentWaiter {
    public final CancellableTask delegate;

    public ForwardingCallback(CancellableTask cancellableTask) {
        this.delegate = cancellableTask;
    }

    @Override
    public final void onCancellation(QueueSegment segment, int i) {
        this.delegate.onCancellation(segment, i);
    }
}
