/*
 * The app's widget kit (UiComponents) under the holder name the night schedule and the TV panel
 * call: a tappable label and the small title of a section.
 */
package unnamed;

public final class Labels {
    private Labels() {
    }

    public static void selectableLabel(String text, ActionCallback onClick, Modifier modifier, boolean filled,
            boolean selected, Object composer, int changed, int defaults) {
        UiComponents.selectableLabel(text, onClick, kit(modifier), filled, selected, (se0) composer, changed, defaults);
    }

    public static void overlineText(String text, Modifier modifier, long color, Object composer, int changed,
            int defaults) {
        UiComponents.overlineText(text, kit(modifier), color, (se0) composer, changed, defaults);
    }

    /** A modifier as UiComponents takes it (null stays null, so its default applies). */
    static ya1 kit(Modifier modifier) {
        if (modifier == null || modifier instanceof ya1) {
            return (ya1) modifier;
        }
        return new ya1.Part(((UiModifier) modifier)::applyTo);
    }
}
