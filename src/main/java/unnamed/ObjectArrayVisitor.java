/*
 * Copies every element of the object array in frame slot 0 into the sink in index order; the other
 * arguments are ignored.
 */
package unnamed;

/**
 * Passes each element of the object array held in slot 0 of the frame to the sink.
 */
public final class ObjectArrayVisitor extends BaseOperation
{
    /** The shared instance of this operation. */
    public static final ObjectArrayVisitor DEFAULT = new ObjectArrayVisitor(0, 1, 1);

    @Override
    public final void apply(final Frame frame, final Sink s, final Extras ext, final Depth depth, final Flags flags)
    {
        // A non-array value in slot 0 fails the cast, and an empty array adds nothing.
        final Object[] elements = (Object[]) frame.getObject(0);
        final int count = elements.length;

        for(int index = 0; index < count; ++index)
        {
            final Object elem = elements[index];
            s.add(elem);
        }
    }

    public ObjectArrayVisitor(final int first, final int second, final int third)
    {
        super(first, second, third);
    }
}
