/*
 * Forwards stop and start to one ej1 created with the host; start passes its four callbacks
 * unchanged to U.
 */
package unnamed;

public final class TaskHost extends OpackWriter {
    public final ej1 delegate = new ej1();

    public final void stop() {
        delegate.T();
    }

    public final void start(ArchiveWriter onFinished, t62 onError, tu1 onProgress,
                            dj1 onCancel) {
        delegate.U(onFinished, onError, onProgress, onCancel);
    }
}
