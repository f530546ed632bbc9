/*
 * Settings → Side key, "Teach Torbeza the key" (kind 6): turns the learning flag on, so the next
 * side-key press is the one learned.
 */
package unnamed;

public final class StateAction implements Callback {
    public final MutableValue flag;
    public final byte kind;

    public StateAction(MutableValue flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
