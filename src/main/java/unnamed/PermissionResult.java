/*
 * The permission launcher's result (kind 5): whether the notification permission was granted,
 * written into the card's first flag.
 */
package unnamed;

import kotlin.Unit;

public final class PermissionResult implements Callback1 {
    public final MutableValue granted;
    public final byte kind;

    public PermissionResult(MutableValue granted, byte kind) {
        this.granted = granted;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        granted.setValue((Boolean) result);
        return Unit.INSTANCE;
    }
}
