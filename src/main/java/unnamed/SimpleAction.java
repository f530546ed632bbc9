/*
 * A context-free action the settings screen remembers; kind 20 is "Forget this Apple TV".
 */
package unnamed;

public final class SimpleAction implements Action {
    public final byte kind;

    public SimpleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind == 20) {
            AppleTvController.forget();
        }
        return kotlin.Unit.INSTANCE;
    }
}
