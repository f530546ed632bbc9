/*
 * Collects into index the f value of every child from px1.j(4, root) that the predicate accepts,
 * and keeps root.d as rootList.
 */
package unnamed;

import java.util.List;

public final class TrackIndex {
    public final lx1 rootList;
    public final u81 index;

    public TrackIndex(px1 root, nl0 predicate) {
        this.rootList = root.d;
        List allChildren = px1.j(4, root);
        // The index is sized from the total child count, before any filtering happens.
        this.index = new u81(allChildren.size());
        int size = allChildren.size();

        for(int i = 0 ; i < size ; i += 1) {
            px1 child = (px1) allChildren.get(i);
            if (predicate.a(child.f)) {
                this.index.a(child.f);
            }
        }

    }
}
