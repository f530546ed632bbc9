/*
 * Supplies a value computed once by the initializer in synchronized lazy mode; provide ignores the
 * locals it is given.
 */
package unnamed;

public final class LazyHolder implements LazySource {
    public final LazyValue lazyValue;

    public LazyHolder(Action initializer) {
        this.lazyValue = StdHelpers.lazy(LazyMode.SYNCHRONIZED, initializer);
    }

    @Override
    public final Object provide(LocalMap locals) {
        return lazyValue.getValue();
    }
}
