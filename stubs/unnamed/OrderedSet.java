/* Stand-in for androidx.collection's insertion-ordered set as scanned here: its linked entries and remove. */
package unnamed;

public class OrderedSet {
    public final LinkedEntries entries = new LinkedEntries();

    public boolean remove(Object element) {
        return entries.remove(element);
    }
}
