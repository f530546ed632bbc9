/*
 * Stands in for androidx.lifecycle's Lifecycle.internalScopeRef holder: reference is an
 * AtomicReference to the lifecycleScope once made.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RefHolder {
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
