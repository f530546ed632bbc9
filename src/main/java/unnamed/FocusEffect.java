/*
 * The TV text field's effect (PlaybackContentLambda v4, keyed on Unit): asks for the keyboard
 * focus once the field is shown. A LaunchedEffect block.
 */
package unnamed;

public final class FocusEffect implements yd0 {
    public final ja0 focusRequester;
    public final byte kind;

    public FocusEffect(ja0 focusRequester, Object continuation, byte kind) {
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        focusRequester.a();
        return kotlin.Unit.INSTANCE;
    }
}
