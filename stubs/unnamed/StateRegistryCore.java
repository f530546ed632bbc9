/* Stand-in for androidx SavedStateRegistry's implementation: owner, providers, lock and restored state. */
package unnamed;

import android.os.Bundle;

public class StateRegistryCore {
    public final StateRegistryOwner owner;
    public final LockObject lock = new LockObject((byte) 0);
    public final ProviderMap providers = new ProviderMap();
    public Bundle restoredState;
    public boolean attached;
    public boolean restored;

    public StateRegistryCore(StateRegistryOwner owner) {
        this.owner = owner;
    }

    public void attach() {
        attached = true;
    }
}
