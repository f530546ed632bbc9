/*
 * Stands in for Jetpack Compose's CompositionLocal (compositionLocalOf / staticCompositionLocalOf):
 * a key whose value is provided higher up, else comes from its default.
 */
package unnamed;

import java.util.function.Supplier;

public class LocalKey {
    final Supplier<Object> defaultValue;

    public LocalKey(Supplier<Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** A local whose default fails, as Compose's "not provided" locals do. */
    public LocalKey(String name) {
        this(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }

    /** The holder read when nothing is provided. */
    public LocalHolder defaultHolder() {
        return new LocalHolder(defaultValue);
    }

    /** The holder for a newly provided value (the previous holder is not reused). */
    public LocalHolder updatedHolder(ProvidedLocal provided, LocalHolder previous) {
        return new LocalHolder(provided.value);
    }

    /** LocalX provides value, for CompositionLocalProvider (se0.startProviders). */
    public ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value);
    }
}
