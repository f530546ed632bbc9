/* Stand-in for Compose's LazyListItemInfo: offset and size along the main axis. */
package unnamed;

public class LazyItemInfo {
    public final int offset;
    public final int size;

    public LazyItemInfo(int offset, int size) {
        this.offset = offset;
        this.size = size;
    }
}
