/*
 * Holds a width-to-height ratio and passes it to an AspectRatioNode, both when the node is created
 * and on each later update. The ratio must be greater than zero.
 */
package unnamed;

final class AspectRatioElement extends NodeElement {
    public final float aspectRatio;

    public AspectRatioElement(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // The test is written as "> 0" and not "<= 0", so NaN also fails it and reaches the
        // failure call, just as zero and negative values do.
        if (aspectRatio > 0.0f) {
            return;
        }
        Preconditions.fail("aspectRatio " + aspectRatio + " must be > 0");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        AspectRatioElement element = other instanceof AspectRatioElement ? (AspectRatioElement) other : null;
        if (element != null && this.aspectRatio == element.aspectRatio) {
            return true;
        }
        return false;
    }

    @Override
    public final BaseController create() {
        AspectRatioNode params = new AspectRatioNode();
        params.aspectRatio = this.aspectRatio;
        return params;
    }

    @Override
    public final void update(BaseController baseParams) {
        ((AspectRatioNode) baseParams).aspectRatio = this.aspectRatio;
    }

    @Override
    public final int hashCode() {
        // The constructor rejects NaN and zero, so two ratios equal under == always have the same
        // bits and therefore the same Float.hashCode.
        return Float.hashCode(this.aspectRatio) * 31 + 1237;
    }
}
