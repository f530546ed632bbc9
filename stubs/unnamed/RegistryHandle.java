/* Stand-in for the saved-state library's handle on a registry (SavedStateRegistry facade). */
package unnamed;

public class RegistryHandle {
    public final StateRegistryCore registry;
    public final byte kind;

    public RegistryHandle(StateRegistryCore registry, byte kind) {
        this.registry = registry;
        this.kind = kind;
    }
}
