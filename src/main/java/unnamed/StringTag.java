/*
 * Adds nothing to TagBase and passes the string and tag byte straight to its constructor.
 */
package unnamed;

public final class StringTag extends TagBase {
    public StringTag(String str, byte tag) {
        super(str, tag);
    }
}
