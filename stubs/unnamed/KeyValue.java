/*
 * Stand-in for kotlin.Pair under the invented name the callers use (Java cannot extend the final
 * kotlin.Pair): the two values, read as key and value.
 */
package unnamed;

public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
