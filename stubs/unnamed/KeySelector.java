/* Stand-in for a library key selector: maps an item to the key it is compared and counted by (the item itself). */
package unnamed;

public class KeySelector {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    public Object keyOf(Object item) {
        return item;
    }
}
