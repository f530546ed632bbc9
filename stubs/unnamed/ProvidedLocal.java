/*
 * Stands in for Jetpack Compose's ProvidedValue: a composition local bound to a value.
 */
package unnamed;

public class ProvidedLocal {
    public final LocalKey local;
    public final Object value;
    /** False for providesDefault: then an outer value wins. */
    public boolean canOverride = true;

    public ProvidedLocal(LocalKey local, Object value) {
        this.local = local;
        this.value = value;
    }
}
