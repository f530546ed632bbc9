/*
 * The TV text field's value callback (PlaybackContentLambda v4): the typed text goes into the
 * field's state and, in Apple TV mode, straight to the Apple TV's text box.
 */
package unnamed;

import android.content.Context;

public final class TextChange implements kd0 {
    public final Context context;
    public final cl1 text;
    public final byte kind;

    public TextChange(Context context, cl1 text, byte kind) {
        this.context = context;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        // In Apple TV mode each change goes out as typed (RemoteProbeCoroutine job 0 sends the
        // difference); the counter lets only the newest of queued changes send.
        if (Boolean.TRUE.equals(AppleTvController.atvModeState.getValue())) {
            int request = ++AppleTvController.counter;
            AppleTvController.sendCommand(context, new RemoteProbeCoroutine(request, (String) value, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
