/*
 * Wraps an ml continuation and forwards every call to it, with added handling only in k; g hands
 * back the delegate's j field.
 */
package unnamed;

public final class ForwardingContinuation implements kl, pq2 {
    public final ee1 scope;
    public final ml delegate;

    public ForwardingContinuation(ee1 scope, ml delegateContinuation) {
        this.scope = scope;
        this.delegate = delegateContinuation;
    }

    @Override
    public final void B(Object obj) {
        this.delegate.B(obj);
    }

    @Override
    public final void a(n12 node, int i) {
        this.delegate.a(node, i);
    }

    @Override
    public final mv g() {
        return this.delegate.j;
    }

    @Override
    public final void i(Object obj) {
        this.delegate.i(obj);
    }

    @Override
    public final vf0 k(Object obj, zd0 onCancellation) {
        jm2 value = (jm2) obj;
        ll handler = new ll(this.scope, this, (byte) 5);
        vf0 token = this.delegate.G(value, handler);
        // k gives the delegate's G an ll handler built from scope and this wrapper, and a non-null
        // token also clears ee1.h for scope before being returned.
        if (token != null) {
            ee1.h.set(this.scope, null);
        }
        return token;
    }

    @Override
    public final boolean l(Throwable exception) {
        return this.delegate.l(exception);
    }

}
