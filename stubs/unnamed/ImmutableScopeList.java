/* Stand-in for Play services' immutable list copy (ImmutableList.copyOf) under the invented name the callers use. */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ImmutableScopeList extends AbstractList {
    private final Object[] items;

    private ImmutableScopeList(Object[] items) {
        this.items = items;
    }

    public static ImmutableScopeList copyOf(List list) {
        return new ImmutableScopeList(list.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
