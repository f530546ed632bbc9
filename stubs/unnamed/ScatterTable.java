/*
 * Stands in for androidx.collection's MutableScatterMap as semantics configurations hold their
 * properties: ProviderMap's storage (keys, values, control bytes), read by key.
 */
package unnamed;

public class ScatterTable extends ProviderMap {
    /** The index of key's slot, or -1: full slots have a control byte below 0x80. */
    int indexOf(Object key) {
        for (int i = 0; i < keys.length; i++) {
            long control = metadata[i >> 3] >>> ((i & 7) << 3) & 0xff;
            if (control < 0x80 && java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : values[i];
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }
}
