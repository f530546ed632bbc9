/*
 * Stands in for the entry's DisposableEffect block under an R8 name (R8 variant 0): when the entry
 * leaves, its saved value is dropped from the store.
 */
package unnamed;

public final class ra implements kb0 {
    public final s22 registry;
    public final Object key;
    public final ib store;
    public final byte kind;

    public ra(s22 registry, Object key, ib store, byte kind) {
        this.registry = registry;
        this.key = key;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (Runnable) () -> store.d.map.remove(key);
    }
}
