/*
 * Lambdas over one remembered state (one class, the kind byte picks the body). The main screen's
 * flag setters: kinds 9 (guide dismissed), 10/11 (settings back / close), 12/15 (EQ back /
 * done), 14 (speaker dropdown dismissed) and 18 (reset dialog dismissed) clear the Boolean; 13
 * (open the dropdown), 16 (open EQ), 17 (open the reset dialog) and 19 (open settings) set it.
 * Kind 6 is the lazy list's content reader: it returns the latest content lambda, which the
 * lazy-list stand-in's ProviderLambda runs.
 */
package unnamed;

import kotlin.Unit;

public final class StateLambda implements Callback0 {
    public final MutableValue state;
    public final byte kind;

    public StateLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                return state.getValue();
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 18:
                state.setValue(Boolean.FALSE);
                break;
            case 13:
            case 16:
            case 17:
            case 19:
                state.setValue(Boolean.TRUE);
                break;
            default:
                throw new IllegalStateException("StateLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
