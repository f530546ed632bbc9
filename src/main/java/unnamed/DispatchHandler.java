/*
 * A two-argument block that forwards its stored Named handler and the given Composer to its
 * Dispatcher, with flags from ImageUtils.adjustFlags(7). Both branches of the kind switch do
 * exactly the same thing, so kind never changes the outcome.
 */
package unnamed;

public final class DispatchHandler implements ContentBlock {
    public final byte kind;
    public final Dispatcher dispatcher;
    public final Named handler;

    public DispatchHandler(Dispatcher dispatcher, Named named, int i, byte b) {
        this.kind = b;
        this.dispatcher = dispatcher;
        this.handler = named;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        byte kind = this.kind;
        Integer num = (Integer) p2;
        Unit unit = Unit.INSTANCE;
        Named named = this.handler;
        Dispatcher dispatcher = this.dispatcher;
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                // Calling intValue() on a null Integer throws, so a null second argument fails
                // before anything is dispatched.
                num.intValue();
                dispatcher.dispatch(named, composer, ImageUtils.adjustFlags(7));
                return unit;
            default:
                num.intValue();
                dispatcher.dispatch(named, composer, ImageUtils.adjustFlags(7));
                return unit;
        }
    }
}
