/*
 * Holds the mutable properties of a graphics layer and records which of them changed as bits in
 * changedFlags. Each setter compares the new value with the old one and sets its bit only on a
 * real change. reset restores the defaults through those setters and then clears every flag. Scale
 * queries are forwarded to the delegate.
 */
package unnamed;

public final class GraphicsLayerState implements Density2 {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float scaleZ = 1.0f;
    public long translationX = -72057594037927936L;
    public long translationY = -72057594037927936L;
    public float rotationZ;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public byte compositingStrategy;
    public StateReader layerPaint;
    public float cameraDistance;
    public long size;
    public Density density;
    public Density2 delegate;
    public LayoutDirection layoutDirection;
    /**
     * Bits used here: scaleX 1, scaleY 2, scaleZ 4, rotationZ 32, translationX 64, translationY
     * 128, cameraDistance 2048, transformOrigin 4096, shape 8192, clip 16384, compositingStrategy
     * 524288, density 1048576.
     */
    public int changedFlags;
    
    public GraphicsLayerState() {
        density = Density.DEFAULT;
        delegate = EmptyEffect.instance();
        // The origin is packed from two 0.5 fractions, placing it at the centre.
        transformOrigin = OffsetUtils.pack(0.5f, 0.5f);
        shape = ColorSet.DEFAULT_SHAPE;
        compositingStrategy = 3;
        size = 9205357640488583168L;
        cameraDistance = 8.0f;
        layoutDirection = LayoutDirection.Ltr;
    }

    @Override
    public final float getScale() {
        return delegate.getScale();
    }

    @Override
    public final float getSecondaryScale() {
        return delegate.getSecondaryScale();
    }

    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setScaleZ(1.0f);
        setRotationZ(0.0f);
        setTranslationX(-72057594037927936L);
        setTranslationY(-72057594037927936L);
        if (cameraDistance != 8.0f) {
            changedFlags |= 2048;
            cameraDistance = 8.0f;
        }
        setTransformOrigin(OffsetUtils.pack(0.5f, 0.5f));
        setShape(ColorSet.DEFAULT_SHAPE);
        setClip(false);
        if (compositingStrategy != 3) {
            changedFlags |= 524288;
            compositingStrategy = 3;
        }
        Density density = Density.DEFAULT;
        if (!Equality.areEqual(this.density, density)) {
            this.density = density;
            changedFlags |= 1048576;
        }
        size = 9205357640488583168L;
        layerPaint = null;
        // Clearing last discards the bits the calls above just set, so a reset leaves no pending
        // changes. delegate and layoutDirection are not restored.
        changedFlags = 0;
    }

    public final void setRotationZ(float f) {
        // Float == is false for NaN, so assigning NaN sets the flag every time, even when
        // rotationZ is already NaN.
        if (rotationZ == f) return;
        changedFlags |= 32;
        rotationZ = f;
    }

    public final void setScaleX(float f) {
        if (scaleX == f) return;
        changedFlags |= 1;
        scaleX = f;
    }

    public final void setScaleY(float f) {
        if (scaleY == f) return;
        changedFlags |= 2;
        scaleY = f;
    }

    public final void setScaleZ(float f) {
        if (scaleZ == f) return;
        changedFlags |= 4;
        scaleZ = f;
    }

    public final void setClip(boolean z) {
        if (this.clip == z) return;
        changedFlags |= 16384;
        this.clip = z;
    }

    public final void setShape(Shape shape2) {
        // Shapes compare through Equality.areEqual, so an equal but distinct instance does not
        // mark a change.
        if (Equality.areEqual(shape, shape2)) return;
        changedFlags |= 8192;
        shape = shape2;
    }

    public final void setTransformOrigin(long j) {
        if (TransformUtils.same(transformOrigin, j)) return;
        changedFlags |= 4096;
        transformOrigin = j;
    }

    public final void setTranslationX(long j) {
        if (SizeUtils.same(translationX, j)) return;
        changedFlags |= 64;
        translationX = j;
    }

    public final void setTranslationY(long j) {
        if (SizeUtils.same(translationY, j)) return;
        changedFlags |= 128;
        translationY = j;
    }
}
