/*
 * The transport icons UiComponents.iconButton draws (fb).
 */
package unnamed;

public enum IconType {
    PREVIOUS,
    PLAY,
    PAUSE,
    NEXT
}
