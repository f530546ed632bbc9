/*
 * Stands in for Jetpack Compose's LegacyAdaptingPlatformTextInputModifier: ties a text field to
 * the platform input service. The stand-in's EditText needs no such element, so it writes nothing.
 */
package unnamed;

public final class LegacyInputElement implements UiModifier {
    public final InputServiceAdapter service;
    public final LegacyTextState state;
    public final TextSelectionManager manager;
    public final InputScope scope;

    public LegacyInputElement(InputServiceAdapter service, LegacyTextState state, TextSelectionManager manager,
            InputScope scope) {
        this.service = service;
        this.state = state;
        this.manager = manager;
        this.scope = scope;
    }
}
