/*
 * The step icons of the volume bar and the EQ steppers, under the name PlayerUiHelpers uses; they
 * are IconType's MINUS and PLUS, drawn by UiComponents.iconButton.
 */
package unnamed;

public final class StepIcon {
    public static final IconType MINUS = IconType.MINUS;
    public static final IconType PLUS = IconType.PLUS;

    private StepIcon() {
    }
}
