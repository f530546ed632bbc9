/*
 * Shows a platform Magnifier for a modifier node and keeps it positioned and sized. onAttach opens
 * a signal channel and launches a MagnifierUpdate coroutine, and every draw sends on that channel.
 * updateMagnifier turns the resolved scope offset and the lazily computed source center into a
 * show or a dismiss. createMagnifier builds the magnifier on demand from the node's size, corner,
 * elevation, zoom and clipping fields, and updateSize publishes its size into layoutState. view,
 * density and magnifierHolder are cached between calls; onDetach dismisses and drops the magnifier
 * so that a later update creates a new one.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierNode extends BaseModifierNode implements DrawModifierNode, LifecycleNode, ModifierLocalNode, ContentNode {
    public boolean clippingEnabled;
    public final ContentHolder contentState;
    public float cornerRadius;
    public Density density;
    public float elevation;
    public SizeValue lastSize;
    public LayoutStateHolder layoutState;
    public MagnifierHolder magnifierHolder;
    public MagnifierSpec magnifierSpec;
    public ScopeHolder scope;
    public long size;
    public boolean sizeSpecified;
    public LazyValue sourceCenterLazy;
    // packed "unspecified" offset
    public long sourceCenter = 9205357640488583168L;
    public BufferedSignalChannel updateJob;
    public View view;
    public float zoom;

    public MagnifierNode(ScopeHolder scopeHolder, LayoutStateHolder layoutStateHolder, MagnifierSpec magnifierSpec2) {
        this.scope = scopeHolder;
        this.layoutState = layoutStateHolder;
        // NaN means not set: zoom, corner radius and elevation reach the platform only when they
        // are not NaN.
        this.zoom = Float.NaN;
        // While sizeSpecified is true, createMagnifier uses the plain Magnifier constructor and
        // applies none of size, corner radius, elevation, zoom or clipping.
        this.sizeSpecified = true;
        // Starts at the same unspecified value as sourceCenter, so by default no size is applied.
        this.size = 9205357640488583168L;
        this.cornerRadius = Float.NaN;
        this.elevation = Float.NaN;
        this.clippingEnabled = true;
        this.magnifierSpec = magnifierSpec2;
        SnapshotPolicy snapshotPolicy = SnapshotPolicy.DEFAULT;
        this.contentState = new ContentHolder(null, snapshotPolicy);
    }

    @Override
    public final void onAttach() {
        invalidateNode();
        // The channel exists before the update coroutine starts. draw checks it for null because
        // it is set only here.
        this.updateJob = CryptoUtil.createChannel(0, 7, null);
        Coroutines.launch(getCoroutineScope(), null, new MagnifierUpdate(this, null, (byte) 1), 1);
    }

    @Override
    public final void onDetach() {
        MagnifierHolder magnifierHolder2 = this.magnifierHolder;
        if (magnifierHolder2 != null) {
            ((Magnifier) magnifierHolder2.magnifier).dismiss();
        }
        this.magnifierHolder = null;
    }

    @Override
    public final void invalidateNode() {
        NodeUtils.observe(this, new NodeAction(this, (byte) 0));
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        contentDrawScope.drawContent();
        SignalChannel signalChannel = this.updateJob;
        if (signalChannel != null) {
            // Each draw signals the update coroutine after the content has been drawn.
            signalChannel.send(Unit.INSTANCE);
        }
    }

    public final long getSourceCenter() {
        // The lazy source center is created once, on first use, and cached; later calls read its
        // current packed value.
        LazyValue lazyValue = this.sourceCenterLazy;
        if (lazyValue == null) {
            lazyValue = LazyFactory.create(new NodeAction(this, (byte) 2));
            this.sourceCenterLazy = lazyValue;
        }
        return ((VectorMath) lazyValue.getValue()).packed;
    }

    public final void createMagnifier() {
        MagnifierHolder magnifierHolder2 = this.magnifierHolder;
        // Any existing magnifier is dismissed first, so only one is shown at a time.
        if (magnifierHolder2 != null) {
            ((Magnifier) magnifierHolder2.magnifier).dismiss();
        }
        View view2 = this.view;
        if (view2 == null) {
            view2 = ViewUtils.viewOf(this);
        }
        this.view = view2;
        Density density2 = this.density;
        if (density2 == null) {
            density2 = NodeSupport.ownerOf(this).density;
        }
        this.density = density2;
        MagnifierHolder magnifierHolder3 = null;
        MagnifierSpec magnifierSpec2 = this.magnifierSpec;
        boolean z = this.sizeSpecified;
        long j = this.size;
        float f = this.cornerRadius;
        float f2 = this.elevation;
        boolean z2 = this.clippingEnabled;
        float f3 = this.zoom;
        magnifierSpec2.getClass();
        if (z) {
            magnifierHolder3 = new MagnifierHolder(new Magnifier(view2), (byte) 17);
        } else {
            long sizePx = density2.toSize(j);
            float px = density2.toPx(f);
            float px2 = density2.toPx(f2);
            Magnifier.Builder builder = new Magnifier.Builder(view2);
            // The size is applied only when specified. The packed long holds the width's float
            // bits in the high 32 bits and the height's in the low 32 bits.
            if (sizePx != 9205357640488583168L) {
                builder.setSize(NodeUtils.roundToPx(Float.intBitsToFloat((int) (sizePx >> 32))), NodeUtils.roundToPx(Float.intBitsToFloat((int) (sizePx & 4294967295L))));
            }
            if (!Float.isNaN(px)) {
                builder.setCornerRadius(px);
            }
            if (!Float.isNaN(px2)) {
                builder.setElevation(px2);
            }
            if (!Float.isNaN(f3)) {
                builder.setInitialZoom(f3);
            }
            builder.setClippingEnabled(z2);
            Magnifier build = builder.build();
            magnifierHolder3 = new MagnifierHolder(build, (byte) 17);
        }
        this.magnifierHolder = magnifierHolder3;
        // Publishes the new magnifier's size right away.
        updateSize();
    }

    public final void updateMagnifier() {
        Density density2 = this.density;
        if (density2 == null) {
            density2 = NodeSupport.ownerOf(this).density;
            this.density = density2;
        }
        long j = ((VectorMath) this.scope.resolve(density2)).packed;
        // After masking, both the resolved offset and the source center must be specified;
        // otherwise sourceCenter is reset and the magnifier dismissed. The shown center is the
        // source center minus the offset: source (300, 200) with offset (100, 50) gives (200,
        // 150).
        if (!((j & 9223372034707292159L) == 9205357640488583168L)) {
            if (!((getSourceCenter() & 9223372034707292159L) == 9205357640488583168L)) {
                this.sourceCenter = VectorMath.minus(getSourceCenter(), j);
                // The magnifier is created lazily on the first show.
                if (this.magnifierHolder == null) {
                    createMagnifier();
                }
                MagnifierHolder magnifierHolder2 = this.magnifierHolder;
                if (magnifierHolder2 != null) {
                    long j2 = this.sourceCenter;
                    float f = this.zoom;
                    Magnifier magnifier = (Magnifier) magnifierHolder2.magnifier;
                    if (!Float.isNaN(f)) {
                        magnifier.setZoom(f);
                    }
                    if ((9223372034707292159L & 9205357640488583168L) != 9205357640488583168L) {
                        magnifier.show(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (4294967295L & j2)), Float.intBitsToFloat((int) (9205357640488583168L >> 32)), Float.intBitsToFloat((int) (4294967295L & 9205357640488583168L)));
                    } else {
                        magnifier.show(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
                    }
                }
                updateSize();
                return;
            }
        }
        this.sourceCenter = 9205357640488583168L;
        MagnifierHolder magnifierHolder3 = this.magnifierHolder;
        if (magnifierHolder3 != null) {
            ((Magnifier) magnifierHolder3.magnifier).dismiss();
        }
    }

    public final void updateSize() {
        MagnifierHolder magnifierHolder2 = this.magnifierHolder;
        if (magnifierHolder2 != null) {
            Density density2 = this.density;
            if (density2 != null) {
                long currentSize = magnifierHolder2.getSize();
                SizeValue sizeValue = this.lastSize;
                // Publishes only when the magnifier's size differs from the last recorded size, so
                // repeated calls with the same size do nothing.
                if (sizeValue == null || currentSize != sizeValue.packed) {
                    LayoutStateHolder layoutStateHolder = this.layoutState;
                    if (layoutStateHolder != null) {
                        long dpSize = density2.toDpSize(IntSizes.toSize(magnifierHolder2.getSize()));
                        Density layoutDensity = layoutStateHolder.density;
                        // The pixel size becomes dp through this node's density, then whole pixels
                        // through layoutState's own density, packed with width high and height
                        // low.
                        layoutStateHolder.state.setValue(new SizeValue((long) layoutDensity.toIntPx(DpSizes.width(dpSize)) << 32 | layoutDensity.toIntPx(DpSizes.height(dpSize)) & 4294967295L));
                    }
                    // lastSize is recorded even when layoutState is null.
                    this.lastSize = new SizeValue(magnifierHolder2.getSize());
                }
            }
        }
    }

    @Override
    public final void observeModifierLocals(ObserverScope observerScope) {
        observerScope.observe(MagnifierKeys.KEY, new NodeAction(this, (byte) 1));
    }

    @Override
    public final void setContent(ContentValue contentValue) {
        this.contentState.setValue(contentValue);
    }
}
