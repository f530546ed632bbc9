/*
 * Holds one target and one boolean and, when run, does one of four things chosen by kind, always
 * returning UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Action whose behaviour is chosen by {@code kind}: run a wrapped action when
 * the flag holds, resume a pending awaiter when the flag holds, store the flag
 * in a mutable value, or pass the negated flag to a callback.
 */
public final class DeferredAction implements Action {
    public final Object target;
    public final boolean flag;
    public final byte kind;

    /**
     * Fixes kind to 3, which falls to the default branch: the callback receives the negated flag,
     * so flag true calls invoke(false).
     */
    public DeferredAction(SyncCallback callback, boolean flag) {
        this.kind = 3;
        this.target = callback;
        this.flag = flag;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Action run = (Action) target;
                if (flag) {
                    run.run();
                }
                return unit;
            }
            case 1: {
                // Resumes only when the flag is set and takeAwaiter yields an awaiter; a null
                // awaiter means nothing is resumed.
                PendingResumer owner = (PendingResumer) target;
                if (flag) {
                    Awaiter current = owner.takeAwaiter();
                    if (current != null) {
                        ((Subscriber) current).resume(unit);
                    }
                }
                return unit;
            }
            case 2: {
                ((MutableValue) target).setValue(Boolean.valueOf(flag));
                return unit;
            }
            default: {
                ((SyncCallback) target).invoke(!flag);
                return unit;
            }
        }

    }

    /**
     * General form; any kind other than 0, 1 or 2 behaves like 3, so target must then be a
     * SyncCallback or run throws ClassCastException.
     */
    public DeferredAction(byte b, Object obj, boolean z) {
        this.kind = b;
        this.flag = z;
        this.target = obj;
    }
}
