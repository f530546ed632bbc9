/* Stand-in for a library history cursor: current index and its entries. */
package unnamed;

import java.util.List;

public class HistoryCursor {
    public int index = -1;
    public List<Object> entries;

    public Object entryAt(List<Object> entries, int index) {
        return entries.get(index);
    }
}
