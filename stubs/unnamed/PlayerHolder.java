/*
 * Stands in for Jetpack Compose's PointerInputScope under the invented name TvRemoteCoroutine's
 * last label (a text field's pointer input, merged into it by R8) takes; no members are called here.
 */
package unnamed;

public interface PlayerHolder {
}
