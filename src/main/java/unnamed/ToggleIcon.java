/*
 * The small keys of the now-playing card (NowPlayingWidgets.toggleButton): sleep timer, save the
 * queue as a playlist, shuffle and repeat.
 */
package unnamed;

public enum ToggleIcon {
    SLEEP,
    SAVE,
    SHUFFLE,
    REPEAT
}
