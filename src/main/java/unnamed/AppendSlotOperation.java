/*
 * Appends one value to the end of the slots of the group that an anchor marks, and registers the
 * value if it is a RememberObserver. The insert index and insert group are moved to the end of
 * that group while it grows, and then restored. Both are shifted by one if the new slot lies
 * before them.
 */
package unnamed;

public final class AppendSlotOperation extends BaseOperation {
    public static final AppendSlotOperation INSTANCE = new AppendSlotOperation(0, 2, 1);

    @Override
    public final void apply(Frame frame, Sink sink, Extras extras, Depth depth, Flags flags) {
        Anchor anchor = (Anchor) frame.getValue(0);
        Object value = frame.getValue(1);
        if (value  instanceof RememberObserver) {
            depth.recordRemember((RememberObserver) value);
        }
        if (extras.inserting != 0) {
            Invariants.fail("Can only append a slot if not current inserting");
        }
        // The current insert point is saved, because the insert fields are moved to the end of the
        // anchored group while that group grows.
        int i = extras.insertIndex;
        int i2 = extras.insertGroup;
        int anchorIndex = extras.anchorIndex(anchor);
        int endGroup = extras.findEndGroup(extras.groups, extras.dataIndex(anchorIndex + 1));
        extras.insertIndex = endGroup;
        extras.insertGroup = endGroup;
        extras.updateGroupSize(1, anchorIndex);
        // Example: with a saved insert index of 10 and an end at 7, the slot at 7 pushes the old
        // position to 11. A saved index below 7 is left as it was.
        if (i >= endGroup) {
            i++;
            i2++;
        }
        extras.slots[endGroup] = value;
        extras.insertIndex = i;
        extras.insertGroup = i2;
    }

    public AppendSlotOperation(int minArgs, int maxArgs, int flags){
        super(minArgs,maxArgs,flags);
    }
}
