/*
 * A DisposableEffect's result (what onDispose makes): run when the effect leaves. The byte is R8's
 * kind marker; kind 3 (SignInResultHandler kind 1, after ContextInitializer.init) has no dispose
 * step in the app's code, so disposing it does nothing.
 */
package unnamed;

public final class EffectResult implements Runnable {
    public final byte kind;

    public EffectResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
