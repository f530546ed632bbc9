/*
 * Handler whose handle call simply cancels the Cancellable given at construction; it keeps no
 * other state.
 */
package unnamed;

public final class CancelHandler extends HandlerBase {
    public final Cancellable target;

    public CancelHandler(Cancellable target) {
        super();
        this.target = target;
    }

    @Override
    public final void handle() {
        this.target.cancel();
    }

}
