/*
 * Node that forwards layout and detach to a ScrollDelegate attached at construction, records
 * whether it currently has focus, and reports a fixed padding scaled by the node's density.
 */
package unnamed;

public final class ScrollableContainer extends BaseNode implements LayoutParticipant, FocusParticipant, DetachParticipant {
    public boolean hasFocus;
    public Source config;
    public final ScrollDelegate delegate;

    public ScrollableContainer(Source config) {
        super();
        this.config = config;
        ScrollCallback callback = new ScrollCallback(this, (byte) 2);
        np1 empty = Placements.EMPTY;
        // The delegate is attached to the base node before it is stored, and it receives a
        // ScrollCallback that points back to this node.
        ScrollDelegate scrollDelegate = new ScrollDelegate(null, null, callback);
        super.attachDelegate(scrollDelegate);
        this.delegate = scrollDelegate;
    }

    @Override
    public final void layout(np1 measure, Measurer measurable, long bounds) {
        this.delegate.layoutChild(measure, measurable, bounds);
    }

    @Override
    public final void onFocusChanged(FocusState focusState) {
        this.hasFocus = focusState.isFocused();
    }

    @Override
    public final void onDetachFromHost() {
        this.delegate.onDetachFromHost();
    }

    @Override
    public final long getPadding() {
        MathUnit unit = MathUtils.unit;
        DensityScale density = Nodes.of(this).density;
        unit.getClass();
        // Each value is converted from 10 or 40 to pixels with the node's density and packed in
        // the order 10, 40, 10, 40, so a density of 2 packs 20, 80, 20, 80.
        return PaddingUtils.pack(density.toPx(10.0F), density.toPx(40.0F), density.toPx(10.0F), density.toPx(40.0F));
    }
}
