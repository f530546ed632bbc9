/*
 * Writes a contiguous range of frame items to a sink. Each item goes at the position its layout
 * measures plus one fixed offset, and each uses a size taken from a parallel array.
 */
package unnamed;

public final class FrameWriter implements Step {
    public final int endIndex;
    public final Format format;
    public final ControllerContext context;
    public final int mode;
    public final int[] offsets;
    public final int offsetIndex;
    public final FrameItem[] items;
    public final int[] sizes;
    public final int startIndex;

    public FrameWriter(int[] offsets, int offsetIndex, int startIndex, int endIndex, FrameItem[] items, Format format, int mode, ControllerContext context, int[] sizes) {
        this.offsets = offsets;
        this.offsetIndex = offsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.items = items;
        this.format = format;
        this.mode = mode;
        this.context = context;
        this.sizes = sizes;
    }

    @Override
    public final Object perform(Object obj) {
        FrameSink frameSink = (FrameSink) obj;
        int[] offsets = this.offsets;
        // The fixed offset comes from offsets[offsetIndex] and is 0 when there is no offsets
        // array.
        int coff = offsets != null ? offsets[this.offsetIndex] : 0;
        int size = this.startIndex;
        // Items from startIndex up to endIndex exclusive are written; the stop = stop update
        // changes nothing.
        for (int stop = this.endIndex; size < stop; stop = stop) {
            FrameItem item = this.items[size];
            Object f = item.getPayload();
            ItemWrapper wrapper = f instanceof ItemWrapper ? (ItemWrapper) f : null;
            // The layout comes from the item's ItemWrapper payload when there is one, and
            // otherwise falls back to the format's layout.
            Layout block = wrapper == null ? null : wrapper.layout;
            if (block == null) {
                block = this.format.layout;
            }
            int end = block.measure(this.mode, item.getSize(), this.context) + coff;
            // sizes is indexed relative to startIndex, so with startIndex 3 the item at index 3
            // uses sizes[0]. The array needs endIndex - startIndex entries.
            FrameSink.writeItemAt(frameSink, item, this.sizes[size - this.startIndex], end);
            size++;
        }
        return Unit.INSTANCE;
    }
}
