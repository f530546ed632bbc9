/*
 * Passes each hz1 call straight to the wrapped iz1 f and returns its result unchanged; g is only
 * stored.
 */
package unnamed;

import java.util.Map;

public final class k10 implements hz1 {
    public final iz1 f;
    public final l10 g;

    public k10(iz1 f, l10 g) {
        this.f = f;
        this.g = g;
    }

    @Override
    public final ad a(String key, id0 readToken) {
        return f.a(key, readToken);
    }


    @Override
    public final boolean d(Object value) {
        return f.d(value);
    }

    @Override
    public final Map e() {
        return f.e();
    }

    @Override
    public final Object f(String key) {
        return f.f(key);
    }
}
