/*
 * Operation whose render passes only extras and depth to LayoutMath.place, ignoring frame, sink
 * and flags; DEFAULT is a shared instance built with arguments 0, 0 and 3.
 */
package unnamed;

public final class DefaultLayoutSpec extends BaseOperation {
    public static final DefaultLayoutSpec DEFAULT = new DefaultLayoutSpec(0, 0, 3);

    public DefaultLayoutSpec(int childCount, int constraints, int eliminationPriority) {
        super(childCount, constraints, eliminationPriority);
    }

    @Override
    public final void render(Frame frame, Sink sink, Extras extras, Depth depth, Flags flags) {
        LayoutMath.place(extras, depth);
    }
}
