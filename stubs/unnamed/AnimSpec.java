/* Stands in for Jetpack Compose's AnimationSpec: passed on unchanged to the animation. */
package unnamed;

public interface AnimSpec {
}
