/* Stands in for Jetpack Compose's BringIntoViewRequester: asks the parents to scroll a rectangle into view. */
package unnamed;

public interface ShapeRef {
    Object request(FloatRect rect, Continuation2 completion);
}
