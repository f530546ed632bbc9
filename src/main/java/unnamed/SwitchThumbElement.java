/*
 * Describes a switch thumb by its interaction source, checked flag and animation spec, and keeps a
 * SwitchThumbNode in step with it. create builds a fresh node, and update copies the same fields
 * into an existing node. update also asks for a redraw only when the checked flag flips.
 */
package unnamed;

final class SwitchThumbElement extends NodeElement {
    public final LayoutKey interactionSource;
    public final boolean checked;
    public final AnimationSpec animationSpec;

    public SwitchThumbElement(LayoutKey interactionSource, boolean checked, AnimationSpec animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        // Two elements are equal when they have the same source, the same checked flag and equal
        // specs, so a new element equal to the old one holds the same configuration.
        if (this != other) {
            return (other instanceof SwitchThumbElement)
                    && Equality.areEqual(this.interactionSource, ((SwitchThumbElement) other).interactionSource)
                    && this.checked == ((SwitchThumbElement) other).checked
                    && this.animationSpec.equals(((SwitchThumbElement) other).animationSpec);
        }
        return true;
    }

    @Override
    public final BaseController create() {
        SwitchThumbNode params = new SwitchThumbNode();
        params.interactionSource = this.interactionSource;
        params.checked = this.checked;
        params.animationSpec = this.animationSpec;
        // NaN marks the start and end values as not yet known. update later tests for NaN with
        // Float.isNaN, because NaN never compares equal to itself.
        params.startValue = Float.NaN;
        params.endValue = Float.NaN;
        return params;
    }

    @Override
    public final void update(BaseController baseParams) {
        SwitchThumbNode params = (SwitchThumbNode) baseParams;
        params.interactionSource = this.interactionSource;
        boolean wasChecked = params.checked;
        boolean isChecked = this.checked;
        // The redraw is requested only on a real change, so recomposing with the same checked
        // value does not redraw the thumb.
        if (wasChecked != isChecked) {
            NodeUtils.invalidateDraw(params);
        }
        params.checked = isChecked;
        params.animationSpec = this.animationSpec;
        // Each state holder is made once, and only after its value has been recorded. A node whose
        // values are still NaN keeps null holders and gets them on a later update.
        if (params.endState == null && !Float.isNaN(params.endValue)) {
            params.endState = StateReader.stateOf(params.endValue);
        }
        if (params.startState == null && !Float.isNaN(params.startValue)) {
            params.startState = StateReader.stateOf(params.startValue);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three fields that equals compares, so equal elements
        // give equal hashes.
        return this.animationSpec.hashCode() + HashCodes.hashCombine(this.interactionSource.hashCode() * 31, 31, this.checked);
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ")";
    }

}
