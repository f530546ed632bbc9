/*
 * Stand-in for the invented name R8 gave to the app's section label as SpeakerSettingsContent
 * calls it: UiComponents.sectionLabel; it only hands on.
 */
package unnamed;

public final class SectionHeaders {
    private SectionHeaders() {
    }

    public static void header(String text, UiModifier modifier, long color, Object composer, int changed,
            int defaults) {
        ya1 m = modifier == null ? null : ya1.with(va1.a, p -> modifier.applyTo(p));
        UiComponents.sectionLabel(text, m, color, (se0) composer, changed, defaults);
    }
}
