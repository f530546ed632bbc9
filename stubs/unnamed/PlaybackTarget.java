/*
 * Stands in for Jetpack Compose foundation's text drag observer (what a text field's selection
 * gestures report to) under the invented name TvRemoteCoroutine's last label passes on; no members
 * are called here.
 */
package unnamed;

public interface PlaybackTarget {
}
