/*
 * Stands in for okio's SegmentedByteString as read here: its segments and the directory of
 * cumulative segment end offsets.
 */
package unnamed;

public final class SegmentTable {
    public final byte[][] segments;
    /** directory: for each segment its cumulative end offset, then each segment's start pos. */
    public final int[] offsets;

    public SegmentTable(byte[][] segments, int[] offsets) {
        this.segments = segments;
        this.offsets = offsets;
    }
}
