/*
 * Stands in for Jetpack Compose's FlowLayoutOverflowState: what FlowRow would hide when its items
 * overflow; the stand-in shows every item, so it records nothing.
 */
package unnamed;

public final class FlowOverflowState {
}
