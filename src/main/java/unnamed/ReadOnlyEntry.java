/*
 * Fixed key-value pair usable as a Map.Entry. Kind 0 gives it value-based equals, hashCode and
 * toString, and any other kind falls back to Object identity and default text.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry<K, V> implements Map.Entry<K, V>, rn0 {

    public final byte kind;

    public final K key;
    public final V value;

    public ReadOnlyEntry(K key, V value, byte b) {
        this.key = key;
        this.value = value;
        kind = b;
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                Map.Entry entry = other instanceof Map.Entry ? (Map.Entry) other : null;
                // A null or non-entry argument fails the instanceof check and yields false.
                // Otherwise both the key and the value go through qm0.f.
                return entry != null && qm0.f(entry.getKey(), key) && qm0.f(entry.getValue(), this.getValue());
            default:
                return super.equals(other);
        }
    }

    @Override
    public final K getKey() {
        switch (kind) {
            case 0:
            default:
            case 1:
                return key;
        }
    }

    @Override
    public V getValue() {
        switch (kind) {
            case 0:
            default:
            case 1:
                return value;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                Object current = this.key;

                int keyHash;
                if (current != null) {
                    keyHash = current.hashCode();
                } else {
                    keyHash = 0;
                }

                current = this.getValue();
                int valueHash = 0;
                if (current != null) {
                    valueHash = current.hashCode();
                }

                // Key hash XOR value hash, with null counting as 0, as Map.Entry specifies. For
                // example, hashes 6 and 3 give 5, and a null key with a null value gives 0.
                return keyHash ^ valueHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public V setValue(V newValue) {
        // Every kind throws, and both fields are final, so an entry never changes after
        // construction.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final String toString() {

        switch (kind) {
            case 0:

                V current = this.getValue();
                // Renders key=value, and string concatenation prints a null part as the text null.
                return key + "=" + current;

            default:
                return super.toString();
        }
    }
}
