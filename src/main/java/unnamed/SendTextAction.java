/*
 * The TV text field's Done (PlaybackContentLambda v4): sends the typed text to the Samsung TV whose
 * keyboard is open (its remote channel's SendInputString message: the text in Base64), then
 * empties the field and hides it (shown holds whether the field is shown).
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendTextAction implements id0 {
    public final Context context;
    public final cl1 shown;
    public final cl1 text;
    public final byte kind;

    public SendTextAction(Context context, cl1 shown, cl1 text, byte kind) {
        this.context = context;
        this.shown = shown;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object b() {
        String typed = (String) text.getValue();
        RemoteSocket ws = TvRemote.socket;
        if (!typed.isEmpty() && ws != null && TvRemote.canSendKeys()) {
            ws.send(command(typed));
        }
        text.setValue("");
        shown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    static String command(String typed) {
        try {
            JSONObject params = new JSONObject()
                    .put("Cmd", Base64.encodeToString(typed.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))
                    .put("DataOfCmd", "base64")
                    .put("TypeOfRemote", "SendInputString");
            return new JSONObject().put("method", "ms.remote.control").put("params", params).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
