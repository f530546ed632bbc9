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
    public final void onClosed(TvSocket socket, String reason) {
        // getClass() makes a null socket or a null reason throw NullPointerException here.
        socket.getClass();
        reason.getClass();
        // A close from any socket other than the active one is ignored, so a replaced connection
        // cannot clear the current one.
        if (TvRemote.socket != socket) return;
        TvRemote.socket = null;
        // A TV that refused the app closes the channel next: its message stays up
        if (TvRemote.state.getValue() instanceof ErrorEvent) return;
        TvRemote.state.setValue(new ConnectedEvent(TvRemote.tvName));
    }

    @Override
    public final void onFailure(TvSocket socket, Throwable error) {
        socket.getClass();
        Log.w("TorbezaTv", "connection failed", error);
        // A failure from any socket other than the active one is only logged, so a replaced
        // connection cannot clear the queue or post an error for the current one.
        if (TvRemote.socket != socket) return;
        TvRemote.socket = null;
        TvRemote.pendingKeys.clear();
        TvRemote.state.setValue(new ErrorEvent("Couldn't reach the TV. Is it on?"));
    }

    @Override
    public final void onMessage(final TvSocket socket, String text) {
        Object parsed;
        // Text that is not a JSON object is caught here, and the null check below drops the
        // message without logging it.
        try {
            parsed = new JSONObject(text);
        } catch (Throwable throwable) {
            parsed = new xv1(throwable);
        }
        if (parsed instanceof xv1) {
            parsed = null;
        }
        JSONObject message = (JSONObject) parsed;
        if (message == null) return;
        String eventType = message.optString("event");
        // optString gives an empty string for a missing field, so a message with no event matches
        // no case and is ignored, as are unknown events.
        if (eventType == null) return;
        switch (eventType) {
            case "ms.channel.connect":
                JSONObject data = message.optJSONObject("data");
                String token = data != null ? data.optString("token") : null;
                // The token is saved only when it is non-empty; a connect with no data still hands
                // over Connected.
                if (token != null && !token.isEmpty()) {
                    preferences.edit()
                            .putString("tv_token", token)
                            .apply();
                }

                TvRemote.state.setValue(new ReadyState(TvRemote.tvName));
                // send the commands queued while connecting
                while (true) {
                    ArrayQueue queue = TvRemote.pendingKeys;
                    if (queue.isEmpty()) break;
                    TvRemote.sendKeyCommand((RemoteSocket) socket, (String) queue.removeFirst());
                }
                break;
            case "ms.channel.unauthorized":
                TvRemote.pendingKeys.clear();
                TvRemote.state.setValue(new ErrorEvent("The TV didn't allow Torbeza. Try again and choose Allow on the TV."));
                break;
            case "ms.remote.imeStart":
                TvRemote.keyboardVisible.setValue(Boolean.TRUE);
                break;
            case "ms.remote.imeEnd":
                TvRemote.keyboardVisible.setValue(Boolean.FALSE);
                break;
        }
    }

}
