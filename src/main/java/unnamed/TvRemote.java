/*
 * Acts as a static remote-control hub for one TV. It keeps the chosen TV's address, name and
 * brand, a shared state flow, and an IO coroutine scope. discoverTvAddress finds the phone's IPv4
 * address and launches discovery. loadSavedTv restores the TV from the "torbeza" preferences.
 * sendKey routes each key by brand: "lg" goes to TorbezaTvClient, "google" goes to TorbezaRemote,
 * and any other brand goes over a secure websocket built by createClient, with keys queued in
 * pendingKeys until that session is ready. sendWakeOnLan broadcasts a magic packet over UDP.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.util.Base64;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import kotlin.text.Charsets;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONObject;

public abstract class TvRemote {
    /**
     * Starts as KeyState.instance; sendKey sends directly only while it holds a ReadyState and
     * queues keys otherwise.
     */
    public static final EventChannel state = ColorMatrices.mutableState(KeyState.instance);
    public static String tvIp;
    public static String tvName = "TV";
    public static String tvBrand = "samsung";
    /**
     * Current websocket for the Samsung path; sendKey cancels and replaces it when it opens a new
     * connection.
     */
    public static RemoteSocket socket;
    /**
     * Keys added by sendKey while no ready Samsung session exists.
     */
    public static final SyncLock pendingKeys = new SyncLock();
    public static long lastActivity;
    /** The same state flow under the name TvDiscoveryLambda.kt uses. */
    public static final EventChannel status = state;
    /** Whether the Samsung TV shows its on-screen keyboard (ms.remote.imeStart / imeEnd). */
    public static final EventChannel keyboardVisible = ColorMatrices.mutableState(Boolean.FALSE);
    /** Where Wake-on-LAN broadcasts besides the TV's subnet; tests point it at loopback. */
    public static String wakeBroadcast = "255.255.255.255";
    /** When set, the LAN sweep covers <lanPrefix>.1-254 instead of the phone's /24; tests point it at loopback. */
    public static String lanPrefix;
    /**
     * A supervisor job on the IO dispatcher runs discovery and hold-key coroutines, so one failing
     * child does not cancel the others.
     */
    public static final TaskScope scope = TaskScope
      .wrapWithDefaultDispatcher(EmptyEffect.combine(SupervisorJobs.create(), Dispatchers.getIO()));

    public static void discoverTvAddress(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        LinkProperties lp = cm.getLinkProperties(cm.getActiveNetwork());
        Object ip;
        if (lp == null) {
            ip = null;
        } else {
            Iterable<LinkAddress> addresses = lp.getLinkAddresses();
            if (addresses != null) {
                ArrayList<InetAddress> inetAddresses = new ArrayList<>(CollectionHelpers.sizeOrDefault(addresses));
                for (LinkAddress linkAddress : addresses) {
                    inetAddresses.add(linkAddress.getAddress());
                }
                // First non-loopback IPv4 address of the active network
                InetAddress match = null;
                for (InetAddress candidate : inetAddresses) {
                    if (candidate instanceof Inet4Address && !((Inet4Address) candidate).isLoopbackAddress()) {
                        match = candidate;
                        break;
                    }
                }
                ip = match == null ? null : match.getHostAddress();
            } else {
                ip = null;
            }
        }
        // ip is null when there is no link properties object, no address list, or no non-loopback
        // IPv4 address.
        if (ip == null) {
            state.update(null, new ErrorEvent("Phone isn't on Wi-Fi"));
        } else {
            state.update(null, SearchingState.instance);
            Alignment.launch(scope, null, new TvDiscoveryLambda(null, context, (String) ip), 3);
        }
    }

    /**
     * Until this runs or tvIp is otherwise assigned, tvIp stays null, so the Samsung path in
     * sendKey only queues keys and resets state to KeyState.
     */
    public static void loadSavedTv(Context context) {
        SharedPreferences sp = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE);
        tvIp = sp.getString("tv_ip", null);
        String name = sp.getString("tv_name", "TV");
        // The null checks keep the defaults if a null string comes back.
        tvName = name == null ? "TV" : name;
        String brand = sp.getString("tv_brand", "samsung");
        tvBrand = brand == null ? "samsung" : brand;
        Object ev = tvIp != null ? (Object) new ConnectedEvent(tvName) : KeyState.instance;
        state.update(null, ev);
    }

    /**
     * Any brand other than "lg" or "google", including unknown strings, counts as Samsung,
     * matching the fall-through in sendKey.
     */
    public static boolean isSamsungTv() {
        return !Equality.areEqual(tvBrand, "lg")
            && !Equality.areEqual(tvBrand, "google");
    }

    public static void sendKey(Context context, String key) {
        if (Equality.areEqual(tvBrand, "lg")) {
            String lgKey;
            if (key.equals("KEY_PLAY")) {
                // KEY_PLAY toggles TorbezaTvClient.active, so presses alternate; starting from
                // false, the first sends PLAY and the next PAUSE.
                boolean nowPlaying = !TorbezaTvClient.active;
                TorbezaTvClient.active = nowPlaying;
                lgKey = nowPlaying ? "PLAY" : "PAUSE";
            } else {
                lgKey = (String) TorbezaTvClient.keyNames.get(key);
                // Keys with no entry in keyNames are dropped without any state change.
                if (lgKey == null) {
                    return;
                }
            }
            RemoteSocket backup = TorbezaTvClient.backupConnection;
            // The key goes straight out only when a backup connection exists and the state is
            // ready; otherwise it is queued in TorbezaTvClient.mutex and a connection is started.
            if (backup == null || !(state.getValue() instanceof ReadyState)) {
                TorbezaTvClient.mutex.addLast(lgKey);
                TorbezaTvClient.connect(context, true);
            } else {
                TorbezaTvClient.sendButton(backup, lgKey);
            }
            return;
        }
        if (Equality.areEqual(tvBrand, "google")) {
            TorbezaRemote.sendKey(context, key);
            return;
        }
        RemoteSocket ws = socket;
        if (ws != null && state.getValue() instanceof ReadyState) {
            sendKeyCommand(ws, key);
            return;
        }
        // The key is queued before any checks, so it stays in pendingKeys even when the method
        // returns early below.
        pendingKeys.addLast(key);
        String ip = tvIp;
        if (ip == null) {
            state.update(null, KeyState.instance);
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE);
        String token = sp.getString("tv_token", null);
        // The client name sent to the TV is the Base64 of "Torbeza" in UTF-8, without line breaks.
        byte[] bytes = "Torbeza".getBytes(Charsets.UTF_8);
        String url = TextJoin.concat(
            "wss://", ip, ":8002/api/v2/channels/samsung.remote.control?name=",
            Base64.encodeToString(bytes, Base64.NO_WRAP),
            token != null ? "&token=" + token : ""
        );
        // While a socket exists and pairing is in progress, further presses only queue keys
        // instead of replacing the socket mid-pairing.
        if (socket != null && state.getValue() instanceof PairingState) {
            return;
        }
        // With no saved token, the TV has to approve this client, so state moves to PairingState
        // first.
        if (token == null) {
            state.update(null, PairingState.instance);
        }
        RemoteSocket existing = socket;
        // The old socket is cleared and cancelled before the new one is assigned, so only one
        // connection is ever kept in socket.
        if (existing != null) {
            socket = null;
            existing.call.cancel();
        }
        ProxyClient client = createClient(ip);
        SocketRequest request = new SocketRequest((byte) 5);
        request.url(url);
        socket = client.openSocket(
            new CommandEnvelope(request),
            new TvConnectionListener(sp)
        );
    }

    /** Whether keys go straight to the TV: its session is open and ready. */
    public static boolean canSendKeys() {
        return state.getValue() instanceof ReadyState;
    }

    public static void sendKeyCommand(RemoteSocket ws, String key) {
        // A "HOLD:" prefix is matched case-sensitively; "HOLD:KEY_VOLUP" sends a Press of
        // KEY_VOLUP and then hands ws and KEY_VOLUP to an ActionCoroutine, while any other key
        // sends a single Click.
        if (TextMatch.startsWith(key, "HOLD:", false)) {
            String inner = StringUtils.removePrefix(key, "HOLD:");
            ws.send(buildRemoteCommand("Press", inner));
            Alignment.launch(scope, null, new ActionCoroutine(ws, inner, null, (byte) 20), 3);
        } else {
            ws.send(buildRemoteCommand("Click", key));
            Log.i("TorbezaTv", "key " + key);
        }
    }

    public static void sendWakeOnLan(String macAddress, String targetIp) {
        try {
            // The MAC may use ':' or '-' separators; each part is parsed as hex, so
            // "AA:BB:CC:DD:EE:FF" gives 6 bytes, and a non-hex part throws NumberFormatException,
            // which propagates to the caller.
            Iterable<String> parts = StringUtils.split(macAddress, new char[]{':', '-'});
            ArrayList<Byte> macList = new ArrayList<>(CollectionHelpers.sizeOrDefault(parts));
            for (String part : parts) {
                ColorMatrices.checkRadix(16);
                macList.add((byte) Integer.parseInt(part, 16));
            }
            byte[] macBytes = Lists.toByteArray(macList);
            byte[] packet = new byte[6];
            for (int i = 0; i < 6; i++) {
                packet[i] = (byte) 255;
            }
            // The magic packet repeats the MAC address 16 times after the 0xFF header
            ArrayList<Byte> repeated = new ArrayList<>();
            int i = 0;
            while (i < 16) {
                i++;
                ArrayList<Byte> macCopy = new ArrayList<>(macBytes.length);
                for (byte it : macBytes) {
                    macCopy.add(it);
                }
                ListOps.addAll(repeated, macCopy);
            }
            // With a 6-byte MAC, the packet is 6 header bytes plus 16 × 6 = 96 MAC bytes, 102
            // bytes in total.
            byte[] fullPacket = Arrays.copyOf(packet, packet.length + repeated.size());
            for (int index = 0; index < repeated.size(); index++) {
                fullPacket[packet.length + index] = repeated.get(index);
            }
            DatagramSocket udp = new DatagramSocket();
            try {
                udp.setBroadcast(true);
                // Targets are the configurable broadcast address, targetIp's text before its last
                // dot with ".255" appended, and targetIp itself.
                List<String> targets = CollectionHelpers.listOf(new String[]{
                    wakeBroadcast,
                    StringUtils.beforeLastDot(targetIp) + ".255",
                    targetIp
                });
                int round = 0;
                // Three rounds over three targets give nine sends to UDP port 9; a failure on one
                // target is swallowed so the remaining sends still go out.
                while (round < 3) {
                    round++;
                    for (String dest : targets) {
                        try {
                            udp.send(new DatagramPacket(fullPacket, fullPacket.length, InetAddress.getByName(dest), 9));
                        } catch (Throwable ignored) {
                        }
                    }
                }
            } catch (Throwable e) {
                // On an error, closeFinally closes the socket alongside the rethrow; the normal
                // path closes it below.
                try {
                    throw e;
                } finally {
                    Equality.closeFinally(udp, e);
                }
            }
            udp.close();
            Log.i("TorbezaTv", "wake-on-lan sent");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a TLS client whose trust manager and hostname verifier are tied to the given TV
     * address and used for the Samsung websocket.
     */
    public static ProxyClient createClient(String ip) {
        try {
            // The TV presents a self-signed certificate
            TrustAllCertificates trust = new TrustAllCertificates((byte) 1);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustAllCertificates[]{trust}, null);

            ClientBuilder builder = new ClientBuilder();
            SSLSocketFactory socketFactory = context.getSocketFactory();
            // The builder clears routeCache whenever the socket factory, trust manager or verifier
            // differs from the value it already holds.
            if (!socketFactory.equals(builder.sslSocketFactory) || trust != builder.trustManager) {
                builder.routeCache = null;
            }
            builder.sslSocketFactory = socketFactory;
            builder.chainCleaner = Platforms.support.chainCleaner(trust);
            builder.trustManager = trust;
            PinnedHostVerifier verifier = new PinnedHostVerifier(ip);
            if (verifier != builder.hostnameVerifier) {
                builder.routeCache = null;
            }
            builder.hostnameVerifier = verifier;
            // Durations in seconds
            builder.connectTimeout = Durations.check("timeout", 5L);
            builder.readTimeout = Durations.check("timeout", 0L);
            builder.pingInterval = Durations.check("interval", 20L);
            return new ProxyClient(builder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For example, ("Click", "KEY_HOME") yields a ms.remote.control message whose params hold Cmd
     * "Click", DataOfCmd "KEY_HOME", Option "false" and TypeOfRemote "SendRemoteKey".
     */
    public static String buildRemoteCommand(String type, String key) {
        try {
            JSONObject params = new JSONObject()
                .put("Cmd", type)
                .put("DataOfCmd", key)
                .put("Option", "false")
                .put("TypeOfRemote", "SendRemoteKey");
            String command = new JSONObject()
                .put("method", "ms.remote.control")
                .put("params", params)
                .toString();
            return command;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException, which is rethrown here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast does nothing at runtime, so any Throwable propagates as is;
        // the RuntimeException return type lets callers write "throw sneakyThrow(...)" to end a
        // method.
        throw (T) thrown;
    }
}
