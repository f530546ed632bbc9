/*
 * The icons UiComponents.iconButton draws (fb): transport buttons, and the minus / plus steps of
 * the volume bar and the EQ steppers (PlayerUiHelpers reaches those two as StepIcon).
 */
package unnamed;

public enum IconType {
    PREVIOUS,
    PLAY,
    PAUSE,
    NEXT,
    MINUS,
    PLUS
}
