/*
 * Stands in for Jetpack Compose's Animatable as a swipe state reads it; animateToValue is
 * animateTo$default (no initial velocity given), handed on to the animatable.
 */
package unnamed;

public interface Animatable2 {
    Object animateTo(float target, AnimSpec spec, Continuation2 completion);

    static Object animateToValue(Animatable2 animatable, float target, AnimSpec spec, Object initialVelocity,
            Continuation2 completion, int mask) {
        return animatable.animateTo(target, spec, completion);
    }
}
