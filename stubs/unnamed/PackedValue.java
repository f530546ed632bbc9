/*
 * Stands in for Jetpack Compose's Color as a boxed value (the packed long a lambda receives).
 */
package unnamed;

public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }
}
