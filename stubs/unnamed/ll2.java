/*
 * Stands in for Jetpack Compose's Modifier.clip under an R8 name; the stand-in views are not
 * clipped to the shape. Also collectAsState (p), merged under the same name.
 */
package unnamed;

public final class ll2 {
    private ll2() {
    }

    /**
     * Also under this name: BasicTextField(value, onValueChange, modifier, enabled, textStyle,
     * keyboardOptions, keyboardActions, singleLine, ...), shown as an EditText; the keyboard's
     * action is not wired (the callers' Done button does the same).
     */
    public static void a(String value, kd0 onValueChange, ya1 modifier, boolean readOnly, wh2 style, nq0 options,
            lq0 actions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, w72 cursorBrush, Object decorationBox, se0 composer,
            int changed, int changed1, int defaults) {
        ComposeUi.editText(composer, modifier, value, null, onValueChange::invoke);
    }

    public static ya1 n(ya1 m, Object shape) {
        return m;
    }

    /** Also under this name: collectAsState() of a StateFlow (or Flow); reads the collected state. */
    public static w92 p(Object flow, se0 composer) {
        StateValue state = UiFunctions.collectAsState(flow, composer);
        return state::getValue;
    }
}
