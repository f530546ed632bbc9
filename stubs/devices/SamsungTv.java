// Stand-in for a Samsung (Tizen) TV on a loopback address: device info on HTTP :8001 (/api/v2/),
// the remote-control WebSocket on WSS :8002 (/api/v2/channels/samsung.remote.control with an
// allow prompt and token, ms.remote.control keys and keyboard text, IME start/end events) and
// Wake-on-LAN magic packets on UDP :9. It keeps power, tokens and keyboard state and records what
// it received.
package devices;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

public final class SamsungTv implements Closeable {
    public static final int HTTP_PORT = 8001;
    public static final int WSS_PORT = 8002;
    public static final int WAKE_PORT = 9;
    private static final String REMOTE_PATH = "/api/v2/channels/samsung.remote.control";

    /** One ms.remote.control message: Cmd (Click, Press, Release) and DataOfCmd (KEY_*). */
    public record Key(String cmd, String key) {
    }

    /** One remote channel connection: the decoded name, the token it presented, whether let in. */
    public record Connect(String name, String token, boolean allowed) {
    }

    private volatile String name = "[TV] Samsung";
    private volatile String mac = "AA:BB:CC:00:00:01";
    private volatile boolean powerOn = true;
    private volatile boolean allowNewClients = true;
    private volatile boolean keyboardOpen;
    private boolean answersHeld;

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final List<String> issuedTokens = new CopyOnWriteArrayList<>();
    private final List<Connect> connects = new CopyOnWriteArrayList<>();
    private final List<Key> keys = new CopyOnWriteArrayList<>();
    private final List<String> wakeMacs = new CopyOnWriteArrayList<>();
    private final List<String> typed = new CopyOnWriteArrayList<>();
    private final Set<SamsungTvSocket> clients = ConcurrentHashMap.newKeySet();
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    private HttpServer http;
    private SSLServerSocket wss;
    private DatagramSocket wake;

    /** Binds :8001, :8002 and UDP :9 on the given loopback address (127.x.x.x). */
    public synchronized void start(String address) throws Exception {
        if (!InetAddress.getByName(address).isLoopbackAddress()) {
            throw new IllegalArgumentException("loopback addresses only: " + address);
        }
        http = HttpServer.create(new InetSocketAddress(address, HTTP_PORT), 0);
        http.createContext("/api/v2/", this::deviceInfo);
        http.start();

        SSLContext context = SSLContext.getInstance("TLS");
        context.init(GoogleTvProto.selfSigned(name, new X509Certificate[1]).getKeyManagers(), null, null);
        wss = (SSLServerSocket) context.getServerSocketFactory().createServerSocket();
        wss.setReuseAddress(true);
        wss.bind(new InetSocketAddress(address, WSS_PORT));
        daemon(this::acceptRemotes, "samsung-accept").start();

        wake = new DatagramSocket(new InetSocketAddress(address, WAKE_PORT));
        daemon(this::receiveWake, "samsung-wol").start();
    }

    @Override
    public synchronized void close() {
        if (http != null) {
            http.stop(0);
        }
        try {
            if (wss != null) {
                wss.close();
            }
        } catch (IOException ignored) {
        }
        if (wake != null) {
            wake.close();
        }
        for (Socket s : sockets) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    // --- what a test sets

    /** The name /api/v2/ reports (quotes go out HTML-escaped, as the TV sends them). */
    public void setName(String name) {
        this.name = name;
    }

    /** The wifiMac /api/v2/ reports; a magic packet for it turns the TV on. */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /** Standby closes the remote channel (its clients get a close frame), as the TV does. */
    public void setPowerOn(boolean on) {
        powerOn = on;
        if (!on) {
            for (SamsungTvSocket client : clients) {
                client.close();
            }
        }
    }

    /** The answer to the TV's allow prompt for a client without a known token. */
    public void setAllowNewClients(boolean allow) {
        allowNewClients = allow;
    }

    /**
     * While held, a new remote connection gets no answer (as while the allow prompt is on screen,
     * or the TV is slow); releasing answers the waiting ones.
     */
    public synchronized void setAnswersHeld(boolean held) {
        answersHeld = held;
        notifyAll();
    }

    private synchronized void awaitAnswer() throws InterruptedException {
        while (answersHeld) {
            wait();
        }
    }

    /** Opens or closes the on-screen keyboard; connected clients get ms.remote.imeStart/imeEnd. */
    public void setKeyboardOpen(boolean open) {
        if (keyboardOpen == open) {
            return;
        }
        keyboardOpen = open;
        String event = event(open ? "ms.remote.imeStart" : "ms.remote.imeEnd", null);
        for (SamsungTvSocket client : clients) {
            try {
                client.sendText(event);
            } catch (IOException ignored) {
            }
        }
    }

    // --- what a test reads

    public boolean isPowerOn() {
        return powerOn;
    }

    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    /** Tokens handed out in ms.channel.connect after an allowed prompt, in order. */
    public List<String> getIssuedTokens() {
        return List.copyOf(issuedTokens);
    }

    public List<Connect> getConnects() {
        return List.copyOf(connects);
    }

    public List<Key> getKeys() {
        return List.copyOf(keys);
    }

    /** MACs (upper case, colon-separated) of the valid magic packets received, in order. */
    public List<String> getWakeMacs() {
        return List.copyOf(wakeMacs);
    }

    /** Texts typed into the open on-screen keyboard (SendInputString), decoded, in order. */
    public List<String> getTyped() {
        return List.copyOf(typed);
    }

    /** Remote channel clients currently connected and let in. */
    public int getClientCount() {
        return clients.size();
    }

    // --- HTTP :8001

    // GET /api/v2/ -> {"device":{"OS","name","wifiMac","PowerState"}}, the fields the app reads
    private void deviceInfo(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!exchange.getRequestMethod().equals("GET") || !exchange.getRequestURI().getPath().equals("/api/v2/")) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String device = "{\"OS\":\"Tizen\",\"name\":" + JSONObject.quote(name.replace("\"", "&quot;"))
                + ",\"wifiMac\":" + JSONObject.quote(mac)
                + ",\"PowerState\":" + JSONObject.quote(powerOn ? "on" : "standby") + "}";
            byte[] body = ("{\"device\":" + device + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // --- WSS :8002

    private void acceptRemotes() {
        while (!wss.isClosed()) {
            try {
                Socket socket = wss.accept();
                sockets.add(socket);
                daemon(() -> serveRemote(socket), "samsung-remote").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serveRemote(Socket socket) {
        SamsungTvSocket ws = null;
        try {
            ws = new SamsungTvSocket(socket);
            if (!ws.accept() || !ws.path.equals(REMOTE_PATH)) {
                return;
            }
            String client = ws.query.get("name");
            try {
                client = client == null ? null : new String(Base64.getDecoder().decode(client), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException keepRaw) {
                // Not base64: record it as sent
            }
            String presented = ws.query.get("token");
            boolean known = presented != null && tokens.contains(presented);
            boolean allowed = known || allowNewClients;
            connects.add(new Connect(client, presented, allowed));
            awaitAnswer();
            if (!allowed) {
                ws.sendText(event("ms.channel.unauthorized", null));
                return;
            }
            String token = known ? presented : newToken();
            ws.sendText(event("ms.channel.connect", "{\"token\":" + JSONObject.quote(token) + "}"));
            clients.add(ws);
            for (String text = ws.readText(); text != null; text = ws.readText()) {
                remoteMessage(text);
            }
        } catch (Exception ignored) {
            // Port probes, failed handshakes and dropped connections end here
        } finally {
            if (ws != null) {
                clients.remove(ws);
                ws.close();
            }
            sockets.remove(socket);
        }
    }

    // {"method":"ms.remote.control","params":{"Cmd","DataOfCmd","Option","TypeOfRemote":"SendRemoteKey"}}
    private void remoteMessage(String text) {
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (Exception notJson) {
            return;
        }
        JSONObject params = message.optJSONObject("params");
        if (!"ms.remote.control".equals(message.optString("method")) || params == null) {
            return;
        }
        // Text for the open on-screen keyboard: Cmd is the text in Base64
        if ("SendInputString".equals(params.optString("TypeOfRemote")) && keyboardOpen) {
            try {
                typed.add(new String(Base64.getDecoder().decode(params.optString("Cmd")), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException notBase64) {
                // Not text the TV can show
            }
            return;
        }
        if (!"SendRemoteKey".equals(params.optString("TypeOfRemote"))) {
            return;
        }
        String cmd = params.optString("Cmd");
        String key = params.optString("DataOfCmd");
        keys.add(new Key(cmd, key));
        if (key.equals("KEY_POWER") && (cmd.equals("Click") || cmd.equals("Press"))) {
            setPowerOn(!powerOn);
        }
    }

    // {"event":name} or {"event":name,"data":data}
    private static String event(String name, String data) {
        return "{\"event\":" + JSONObject.quote(name) + (data == null ? "" : ",\"data\":" + data) + "}";
    }

    private String newToken() {
        String token = String.valueOf(10_000_000 + random.nextInt(90_000_000));
        tokens.add(token);
        issuedTokens.add(token);
        return token;
    }

    // --- UDP :9

    // Magic packet: 6 x 0xFF, then the MAC 16 times
    private void receiveWake() {
        byte[] buffer = new byte[1024];
        while (!wake.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                wake.receive(packet);
            } catch (IOException e) {
                return;
            }
            String target = magicMac(packet.getData(), packet.getLength());
            if (target == null) {
                continue;
            }
            wakeMacs.add(target);
            if (target.equals(mac.replace('-', ':').toUpperCase(Locale.ROOT))) {
                powerOn = true;
            }
        }
    }

    /** The MAC a Wake-on-LAN magic packet is for (upper case, colon-separated), or null. */
    static String magicMac(byte[] data, int length) {
        if (length < 102) {
            return null;
        }
        for (int i = 0; i < 6; i++) {
            if (data[i] != (byte) 0xff) {
                return null;
            }
        }
        for (int i = 12; i < 102; i++) {
            if (data[i] != data[6 + (i - 6) % 6]) {
                return null;
            }
        }
        StringBuilder text = new StringBuilder();
        for (int i = 6; i < 12; i++) {
            text.append(i > 6 ? ":" : "").append(String.format("%02X", data[i] & 0xff));
        }
        return text.toString();
    }

    static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }
}
