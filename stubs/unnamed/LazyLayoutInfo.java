/* Stand-in for Compose's LazyListLayoutInfo as read here. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LazyLayoutInfo {
    public List<Object> visibleItems = new ArrayList<>();
    public int afterContentPadding;
    public int viewportStartOffset;
    public int viewportEndOffset;
    public LayoutOrientation orientation = LayoutOrientation.Vertical;
    /** Width in the high 32 bits, height in the low 32 bits. */
    public long viewportSize;

    public long viewportSize() {
        return viewportSize;
    }
}
