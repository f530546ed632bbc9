/*
 * Immutable value holding an item, a start and an end offset and a tag, with equality and hashing
 * over all four fields.
 */
package unnamed;

/**
 * A range from start to end that carries an item and a tag.
 */
public final class TaggedRange {

    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TaggedRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // start equal to end is allowed, while start greater than end goes to Checks.fail after
        // the fields are already set.
        if (start <= end) {
        } else {
            Checks.fail("Reversed range is not supported");
        }
    }

    public TaggedRange(int start, int end, Object item) {
        // Ranges built without a tag get an empty tag.
        this(start, end, item, "");
    }

    /**
     * Bit 1 of mask keeps the range's own item instead of the argument, and bit 4 keeps its own
     * end; start and tag always come from the range, so mask 5 gives an exact copy and mask 0
     * takes both item and end from the arguments.
     */
    public static TaggedRange copyWith(TaggedRange range, Item item, int end, int mask) {
        Object newItem = (mask & 1) != 0 ? range.item : item;
        int newStart = range.start;
        int newEnd = (mask & 4) != 0 ? range.end : end;
        String tag = range.tag;
        return new TaggedRange(newStart, newEnd, newItem, tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaggedRange)) {
            return false;
        }
        final TaggedRange r = (TaggedRange) other;
        if (!Objects2.equal(this.item, r.item)) {
            return false;
        }
        if (this.start != r.start) {
            return false;
        }
        if (this.end != r.end) {
            return false;
        }
        if (!Objects2.equal(this.tag, r.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        int s = (item == null ? 0 : item.hashCode()) * 31;
        // Folds the item hash, start and end through HashUtils.combine with 31 and then adds the
        // tag hash; a null tag would throw here.
        return this.tag.hashCode() + HashUtils.combine(this.end, HashUtils.combine(this.start, s, 31), 31);
    }

    @Override
    public final String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
