/*
 * Stands in for Jetpack Compose's TweenSpec under an R8 name (what tween returns); the stand-in
 * does not animate, so it only carries the spec.
 */
package unnamed;

public final class jl2 {
    public final TweenAnimationSpec spec;

    public jl2(TweenAnimationSpec spec) {
        this.spec = spec;
    }
}
