/*
 * Stand-in for the invented name R8 gave to merged app widgets: sectionLabel and textButton are
 * UiComponents.sectionLabel and UiComponents.chip under this name, render is
 * UiComponents.actionButton.
 */
package unnamed;

public final class TextRenderer {
    private TextRenderer() {
    }

    public static void sectionLabel(String text, a71 modifier, long color, Object composer, int changed,
            int defaults) {
        UiComponents.sectionLabel(text, modifier, color, (se0) composer, changed, defaults);
    }

    public static void textButton(String text, ib0 onClick, a71 modifier, boolean filled, boolean selected,
            Object composer, int changed, int defaults) {
        UiComponents.chip(text, () -> ComposeCalls.call(onClick), modifier, filled, selected, (se0) composer, changed,
                defaults);
    }

    /** A full-width action button, UiComponents.actionButton under this name (SetupStepContent). */
    public static void render(String text, Object onClick, Object modifier, boolean filled, boolean selected,
            Object composer, int changed, int defaults) {
        UiComponents.actionButton(text, () -> ComposeCalls.call(onClick), (ya1) modifier, filled, selected,
                (se0) composer, changed, defaults);
    }

    /** Also under this name: the section heading, UiComponents.sectionLabel. */
    public static void header(String text, Object modifier, long color, Object composer, int changed, int defaults) {
        UiComponents.sectionLabel(text, (ya1) modifier, color, (se0) composer, changed, defaults);
    }
}
