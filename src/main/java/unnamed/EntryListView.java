/*
 * Each index maps to two adjacent slots of the list's items array and is returned as an immutable
 * map entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * Read-only indexed view over the key/value pairs of a {@link ListState}.
 * Keys and values are interleaved in {@code items}; {@code flag} tells which
 * of each pair comes first.
 */
public final class EntryListView extends ReadOnlyList {
    public final ListState list;

    public EntryListView(ListState list) {
        super();
        this.list = list;
    }

    @Override
    public final int size() {
        return list.size;
    }

    @Override
    public final Object get(int index) {
        ListState me = this.list;
        CoreUtils.checkElementIndex(index, me.size);
        Object[] array = me.items;
        // Pair i occupies slots 2i and 2i+1, and flag true puts the key second; for example, index
        // 2 with flag true reads the key from slot 5 and the value from slot 4. A null in either
        // slot throws.
        int twice = index << 1;
        int n5 = me.flag ? 1 : 0;
        Object key = array[twice + n5];
        Objects.requireNonNull(key);
        Object value = array[twice + (n5 ^ 1)];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

}
