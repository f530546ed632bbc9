/*
 * Reacts to events on a TV socket and turns them into updates of TvSession's shared state. A close
 * only takes effect for the active socket, as does a failure, which drops the queued commands and
 * hands a ConnectionError to connectionState. Each message is a JSON object whose "event" field
 * selects the handling. A connect stores any token in preferences, hands over Connected and sends
 * the queued commands; unauthorized drops the queue; imeStart and imeEnd set keyboardVisible.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

public final class TvConnectionListener extends SocketEventListener {
    public final SharedPreferences preferences;

    public TvConnectionListener(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onClosed(TvSocket bi, String argValue) {
        // getClass() makes a null socket or a null reason throw NullPointerException here.
        bi.getClass();
        argValue.getClass();
        // A close from any socket other than the active one is ignored, so a replaced connection
        // cannot clear the current one.
        if (TvRemote.socket != bi) return;
        TvRemote.socket = null;
        // A TV that refused the app closes the channel next: its message stays up
        if (TvRemote.state.getValue() instanceof ErrorEvent) return;
        z92 param1 = TvRemote.state;
        ConnectedEvent event = new ConnectedEvent(TvRemote.tvName);
        param1.getClass();
        param1.k(null, event);
    }

    @Override
    public final void onFailure(TvSocket bi, Throwable param1) {
        bi.getClass();
        Log.w("TorbezaTv", "connection failed", param1);
        // A failure from any socket other than the active one is only logged, so a replaced
        // connection cannot clear the queue or post an error for the current one.
        if (TvRemote.socket != bi) return;
        TvRemote.socket = null;
        TvRemote.pendingKeys.clear();
        z92 param2 = TvRemote.state;
        ErrorEvent event = new ErrorEvent("Couldn't reach the TV. Is it on?");
        param2.getClass();
        param2.k(null, event);
    }

    @Override
    public final void onMessage(final TvSocket bi, String text) {
        Object param1;
        // Text that is not a JSON object is caught here, and the null check below drops the
        // message without logging it.
        try {
            param1 = new JSONObject(text);
        } catch (Throwable throwable) {
            param1 = new xv1(throwable);
        }
        if (param1 instanceof xv1) {
            param1 = null;
        }
        JSONObject param2 = (JSONObject) param1;
        if (param2 == null) return;
        String eventType = param2.optString("event");
        // optString gives an empty string for a missing field, so a message with no event matches
        // no case and is ignored, as are unknown events.
        if (eventType == null) return;
        switch (eventType) {
            case "ms.channel.connect":
                JSONObject param4 = param2.optJSONObject("data");
                String token = param4 != null ? param4.optString("token") : null;
                // The token is saved only when it is non-empty; a connect with no data still hands
                // over Connected.
                if (token != null && !token.isEmpty()) {
                    preferences.edit()
                            .putString("tv_token", token)
                            .apply();
                }

                z92 param6 = TvRemote.state;
                ReadyState event6 = new ReadyState(TvRemote.tvName);
                param6.getClass();
                param6.k(null, event6);
                // send the commands queued while connecting
                while (true) {
                    ArrayQueue queue = TvRemote.pendingKeys;
                    if (queue.isEmpty()) break;
                    TvRemote.sendKeyCommand((RemoteSocket) bi, (String) queue.removeFirst());
                }
                break;
            case "ms.channel.unauthorized":
                TvRemote.pendingKeys.clear();
                z92 param3 = TvRemote.state;
                ErrorEvent event4 = new ErrorEvent("The TV didn't allow Torbeza. Try again and choose Allow on the TV.");
                param3.getClass();
                param3.k(null, event4);
                break;
            case "ms.remote.imeStart":
                z92 param7 = TvRemote.keyboardVisible;
                Boolean t10 = Boolean.TRUE;
                param7.getClass();
                param7.k(null, t10);
                break;
            case "ms.remote.imeEnd":
                z92 param5 = TvRemote.keyboardVisible;
                Boolean t11 = Boolean.FALSE;
                param5.getClass();
                param5.k(null, t11);
                break;
        }
    }

}
