/*
 * A BaseHandler that passes every throwable to Lists.report along with its handler and returns
 * true, so each error counts as handled.
 */
package unnamed;

public class ErrorHandler extends BaseHandler {
    public ErrorHandler(mv coroutineScope, boolean active) {
        super(coroutineScope, active);
    }

    @Override
    public final boolean handleError(Throwable e) {
        Lists.report(this.handler, e);
        return true;
    }
}
