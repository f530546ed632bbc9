/*
 * The notification permission request's result (kind 4): whether it was granted, written into the
 * setup step's flag.
 */
package unnamed;

import kotlin.Unit;

public final class NotificationToggle implements EventDispatcher {
    public final MutableValue granted;
    public final byte kind;

    public NotificationToggle(MutableValue granted, byte kind) {
        this.granted = granted;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        granted.setValue((Boolean) result);
        return Unit.INSTANCE;
    }
}
