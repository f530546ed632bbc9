/*
 * A switch's change callback that runs a click action whatever the new value (kind 1: the Play
 * together switch runs its row's ToggleAction).
 */
package unnamed;

public final class CheckedAction implements ValueAction {
    public final Callback0 action;
    public final byte kind;

    public CheckedAction(Callback0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        return action.invoke();
    }
}
