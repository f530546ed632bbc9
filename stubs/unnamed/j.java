/*
 * Stands in for Compose's text-magnifier effect (R8 suspend-lambda variant 14) under its R8 name:
 * moves the animation to the derived target. The stand-in has no snapshot read tracking or
 * animation, so it snaps once each time the effect is launched and never suspends.
 */
package unnamed;

public final class j implements yb0 {
    public final y42 state;
    public final na animation;
    public final byte kind;

    public j(y42 state, na animation, Object completion, byte kind) {
        this.state = state;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animation.snapTo(state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
