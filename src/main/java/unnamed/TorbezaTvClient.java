/*
 * LG webOS client: the SSAP WebSocket (wss :3001, else ws :3000) with its register handshake
 * (the TV prompts to allow Torbeza; the client key it returns is kept as "tv_token"), requests
 * such as ssap://system/turnOff, and the pointer-input socket that takes button presses. Callers
 * also name it LgRemote and LgController. The TV's address is the saved "tv_ip".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONArray;
import org.json.JSONObject;

public class TorbezaTvClient {
    public static final TorbezaTvClient instance = new TorbezaTvClient();
    /** Where LG power checks run (TvRemoteCoroutine label 2). */
    public static final CoroutineScope scope =
        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /** The SSAP socket, from connect until it closes. */
    public static volatile RemoteSocket connection;
    /** The pointer-input socket that takes buttons; set once it is open (then the state is ready). */
    public static volatile RemoteSocket backupConnection;
    /** Whether the last KEY_PLAY sent PLAY, so the next one sends PAUSE. */
    public static boolean active;
    /** Remote key names to webOS button names. */
    public static final Map<String, String> keyNames = Map.ofEntries(
        Map.entry("KEY_UP", "UP"),
        Map.entry("KEY_DOWN", "DOWN"),
        Map.entry("KEY_LEFT", "LEFT"),
        Map.entry("KEY_RIGHT", "RIGHT"),
        Map.entry("KEY_ENTER", "ENTER"),
        Map.entry("KEY_RETURN", "BACK"),
        Map.entry("KEY_HOME", "HOME"),
        Map.entry("KEY_MENU", "MENU"),
        Map.entry("KEY_VOLUP", "VOLUMEUP"),
        Map.entry("KEY_VOLDOWN", "VOLUMEDOWN"),
        Map.entry("KEY_MUTE", "MUTE"),
        Map.entry("KEY_CHUP", "CHANNELUP"),
        Map.entry("KEY_CHDOWN", "CHANNELDOWN"));
    /** Buttons, and "#OFF" for power off, waiting for the connection to be ready. */
    public static final SyncLock mutex = new SyncLock();

    static final String REGISTER_ID = "register_0";
    static final String POINTER_ID = "pointer_0";

    protected TorbezaTvClient() {
    }

    /**
     * Opens the SSAP socket unless one is already open or opening; the queue goes out once the
     * pointer socket is ready. When prompt is set the state shows pairing while the TV asks.
     */
    public static void connect(Context context, boolean prompt) {
        SharedPreferences prefs = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE);
        String host = prefs.getString("tv_ip", null);
        if (host == null) {
            clearQueue();
            TvRemote.state.setValue(KeyState.instance);
            return;
        }
        if (connection != null) {
            return;
        }
        if (prompt && prefs.getString("tv_token", null) == null) {
            TvRemote.state.setValue(PairingState.instance);
        }
        open(prefs, host, 3001);
    }

    private static void open(SharedPreferences prefs, String host, int port) {
        String url = (port == 3001 ? "wss://" : "ws://") + host + ":" + port + "/";
        SocketRequest request = new SocketRequest((byte) 5);
        request.url(url);
        connection = TvRemote.createClient(host).openSocket(new CommandEnvelope(request), new Ssap(prefs, host, port));
    }

    /** (address, name) of the first host of <prefix>.1-254 with the SSAP port open (3001 or 3000), or null. */
    public static kotlin.Pair<String, String> findTv(Context context, String prefix) {
        String ip = GoogleTvDiscovery.firstOpen(prefix, new int[]{3001, 3000});
        return ip == null ? null : new kotlin.Pair<>(ip, "LG TV");
    }

    /** A webOS button press on the pointer-input socket. */
    public static void sendButton(okhttp3.WebSocket socket, String name) {
        socket.send("type:button\nname:" + name + "\n\n");
        Log.i("TorbezaTv", "LG button " + name);
    }

    /** An SSAP request without payload. */
    public static void sendRequest(okhttp3.WebSocket socket, String id, String uri) {
        try {
            socket.send(new JSONObject().put("type", "request").put("id", id).put("uri", uri).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static void clearQueue() {
        synchronized (mutex) {
            mutex.clear();
        }
    }

    // Register with the saved client key (none the first time: the TV then prompts)
    static String registerMessage(String clientKey) throws org.json.JSONException {
        JSONObject manifest = new JSONObject()
            .put("manifestVersion", 1)
            .put("appId", "app.torbeza")
            .put("appVersion", "1.0")
            .put("permissions", new JSONArray()
                .put("CONTROL_POWER")
                .put("CONTROL_INPUT_JOYSTICK")
                .put("CONTROL_MOUSE_AND_KEYBOARD"));
        JSONObject payload = new JSONObject()
            .put("forcePairing", false)
            .put("pairingType", "PROMPT")
            .put("manifest", manifest);
        if (clientKey != null) {
            payload.put("client-key", clientKey);
        }
        return new JSONObject().put("type", "register").put("id", REGISTER_ID).put("payload", payload).toString();
    }

    // Events of the SSAP socket
    static final class Ssap extends SocketEventListener {
        final SharedPreferences prefs;
        final String host;
        final int port;
        volatile boolean opened;

        Ssap(SharedPreferences prefs, String host, int port) {
            this.prefs = prefs;
            this.host = host;
            this.port = port;
        }

        @Override
        public void onOpen(TvSocket socket) {
            opened = true;
            try {
                socket.send(registerMessage(prefs.getString("tv_token", null)));
            } catch (org.json.JSONException e) {
                socket.cancel();
            }
        }

        @Override
        public void onMessage(TvSocket socket, String text) {
            JSONObject message;
            try {
                message = new JSONObject(text);
            } catch (Throwable notJson) {
                return;
            }
            String type = message.optString("type");
            String id = message.optString("id");
            JSONObject payload = message.optJSONObject("payload");
            if (type.equals("registered")) {
                String key = payload == null ? "" : payload.optString("client-key");
                if (!key.isEmpty()) {
                    prefs.edit().putString("tv_token", key).apply();
                }
                sendRequest(socket, POINTER_ID, "ssap://com.webos.service.networkinput/getPointerInputSocket");
            } else if (type.equals("response") && id.equals(REGISTER_ID)) {
                // The TV shows its prompt
                TvRemote.state.setValue(PairingState.instance);
            } else if (type.equals("response") && id.equals(POINTER_ID) && payload != null) {
                String path = payload.optString("socketPath");
                if (!path.isEmpty()) {
                    SocketRequest request = new SocketRequest((byte) 5);
                    request.url(path);
                    TvRemote.createClient(host).openSocket(new CommandEnvelope(request), new Pointer());
                }
            } else if (type.equals("error") && id.equals(REGISTER_ID)) {
                prefs.edit().remove("tv_token").apply();
                clearQueue();
                TvRemote.state.setValue(new ErrorEvent("The TV didn't allow Torbeza. Try again and choose Allow on the TV."));
                socket.close(1000, null);
            } else if (type.equals("error")) {
                Log.w("TorbezaTv", "LG request " + id + " failed: " + message.optString("error"));
            }
        }

        @Override
        public void onClosed(TvSocket socket, String reason) {
            if (!drop(socket)) {
                return;
            }
            if (TvRemote.state.getValue() instanceof ReadyState) {
                TvRemote.state.setValue(new ConnectedEvent(TvRemote.tvName));
            }
        }

        @Override
        public void onFailure(TvSocket socket, Throwable error) {
            Log.w("TorbezaTv", "LG connection failed", error);
            if (!drop(socket)) {
                return;
            }
            // Older TVs speak plain ws on 3000 only
            if (!opened && port == 3001) {
                open(prefs, host, 3000);
                return;
            }
            clearQueue();
            TvRemote.state.setValue(new ErrorEvent("Couldn't reach the TV. Is it on?"));
        }

        // Forgets this connection and its pointer socket if it is still the current one
        private boolean drop(TvSocket socket) {
            if (connection != socket) {
                return false;
            }
            connection = null;
            RemoteSocket pointer = backupConnection;
            backupConnection = null;
            if (pointer != null) {
                pointer.cancel();
            }
            return true;
        }
    }

    // Events of the pointer-input socket: when it opens the TV takes keys
    static final class Pointer extends SocketEventListener {
        @Override
        public void onOpen(TvSocket socket) {
            RemoteSocket ssap = connection;
            if (ssap == null) {
                socket.cancel();
                return;
            }
            backupConnection = (RemoteSocket) socket;
            TvRemote.state.setValue(new ReadyState(TvRemote.tvName));
            while (true) {
                String next;
                synchronized (mutex) {
                    next = mutex.isEmpty() ? null : (String) mutex.removeFirst();
                }
                if (next == null) {
                    break;
                }
                if (next.equals("#OFF")) {
                    sendRequest(ssap, "off", "ssap://system/turnOff");
                } else {
                    sendButton(socket, next);
                }
            }
        }

        @Override
        public void onClosed(TvSocket socket, String reason) {
            if (backupConnection == socket) {
                backupConnection = null;
            }
        }

        @Override
        public void onFailure(TvSocket socket, Throwable error) {
            Log.w("TorbezaTv", "LG pointer socket failed", error);
            onClosed(socket, "");
        }
    }
}
