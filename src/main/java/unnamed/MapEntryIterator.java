/*
 * Walks a MapContainer by index and serves as both the iterator and the Map.Entry it returns,
 * since next() hands back the iterator itself. The retained flag is set by next() and cleared by
 * remove(); while it is clear, the entry methods go to Errors.unsupported instead of reading the
 * container. Because one object stands for every entry, an entry kept after a later next() call
 * shows the new position.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public int currentIndex;
    public int lastIndex;
    public final MapContainer container;
    public boolean retained;

    public MapEntryIterator(MapContainer container) {
        this.container = container;
        // With size 3, lastIndex starts at 2 and currentIndex at -1, so hasNext() allows exactly
        // three next() calls.
        this.lastIndex = container.size - 1;
        this.currentIndex = -1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (retained) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                if (Equality.equal(entry.getKey(), container.keyAt(currentIndex))) {
                    if (Equality.equal(entry.getValue(), container.valueAt(currentIndex))) {
                        isEqual = true;
                    } else {
                        isEqual = false;
                    }
                } else {
                    isEqual = false;
                }
                if (isEqual) {
                    return true;
                }
            }
            return false;
        }
        Errors.unsupported("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if (retained) {
            return container.keyAt(currentIndex);
        }
        Errors.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (retained) {
            return container.valueAt(currentIndex);
        }
        Errors.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (currentIndex < lastIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (retained) {
            Object key = container.keyAt(currentIndex);
            Object value = container.valueAt(currentIndex);
            // Combines the key and value hashes by XOR with null counted as 0, matching the
            // Map.Entry hash rule.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        Errors.unsupported("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            currentIndex++;
            retained = true;
            return this;
        }
        Errors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (retained) {
            container.removeAt(currentIndex);
            // Both indices step back so the following next() reads the same index again; removing
            // index 1 of three entries leaves currentIndex 0 and lastIndex 1.
            currentIndex--;
            lastIndex--;
            // Clearing the flag makes a second remove() without a next() in between throw
            // IllegalStateException.
            retained = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object setValue(Object value) {
        if (retained) {
            return container.setValueAt(currentIndex, value);
        }
        Errors.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Relies on getKey and getValue, so it also goes to Errors.unsupported when no entry is
        // retained.
        return getKey() + "=" + getValue();
    }
}
