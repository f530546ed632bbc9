// Stand-in for an LG (webOS) TV on a loopback address: the SSAP WebSocket on WSS :3001 and WS :3000
// (register with a PROMPT and a client key; getPointerInputSocket; ssap://system/turnOff), the
// pointer-input socket that takes "type:button" presses, and Wake-on-LAN on UDP :9. When off its
// TCP ports are closed, as the app's power check expects. Keeps power and client keys; records
// registrations, requests and buttons. WebSocket framing: SamsungTvSocket.
package devices;

import static devices.SamsungTv.daemon;
import static devices.SamsungTv.magicMac;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public final class LgTv implements Closeable {
    public static final int WSS_PORT = 3001;
    public static final int WS_PORT = 3000;
    public static final int WAKE_PORT = 9;
    private static final String POINTER_PATH = "/resources/pointer/netinput.pointer.sock";

    /** One register message: the client key presented (null the first time) and whether let in. */
    public record Register(String appId, String clientKey, boolean allowed) {
    }

    /** The TV's MAC; a magic packet for it turns the TV on. */
    private static final String MAC = "AA:BB:CC:00:00:02";
    private volatile boolean powerOn;
    private volatile boolean allowNewClients = true;
    private volatile boolean plainOnly;
    private String address;
    private SSLContext tls;

    private final Set<String> clientKeys = ConcurrentHashMap.newKeySet();
    private final List<Register> registers = new CopyOnWriteArrayList<>();
    private final List<String> issued = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> buttons = new CopyOnWriteArrayList<>();
    private final List<String> wakeMacs = new CopyOnWriteArrayList<>();
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private final Set<SamsungTvSocket> clients = ConcurrentHashMap.newKeySet();

    private ServerSocket wss;
    private ServerSocket ws;
    private DatagramSocket wake;

    /** Turns the TV on at the given loopback address (127.x.x.x): :3001 (unless plain only), :3000, UDP :9. */
    public synchronized void start(String address) throws Exception {
        if (!InetAddress.getByName(address).isLoopbackAddress()) {
            throw new IllegalArgumentException("loopback addresses only: " + address);
        }
        this.address = address;
        tls = SSLContext.getInstance("TLS");
        tls.init(GoogleTvProto.selfSigned("LG webOS TV", new X509Certificate[1]).getKeyManagers(), null, null);
        wake = new DatagramSocket(new InetSocketAddress(address, WAKE_PORT));
        daemon(this::receiveWake, "lg-wol").start();
        powerUp();
    }

    @Override
    public synchronized void close() {
        powerDown();
        if (wake != null) {
            wake.close();
        }
    }

    // --- what a test sets

    /** The answer to the TV's allow prompt for a client without a known key. */
    public void setAllowNewClients(boolean allow) {
        allowNewClients = allow;
    }

    /** An older TV: plain ws on :3000 only (takes effect at the next power on). */
    public void setPlainOnly(boolean plain) {
        plainOnly = plain;
    }

    // --- what a test reads

    public boolean isPowerOn() {
        return powerOn;
    }

    public List<Register> getRegisters() {
        return List.copyOf(registers);
    }

    /** Client keys handed out after an allowed prompt, in order. */
    public List<String> getIssuedKeys() {
        return List.copyOf(issued);
    }

    /** SSAP request URIs received from registered clients, in order. */
    public List<String> getRequests() {
        return List.copyOf(requests);
    }

    /** Button names received on the pointer-input socket, in order. */
    public List<String> getButtons() {
        return List.copyOf(buttons);
    }

    /** MACs (upper case, colon-separated) of the valid magic packets received, in order. */
    public List<String> getWakeMacs() {
        return List.copyOf(wakeMacs);
    }

    // --- power

    private synchronized void powerUp() throws IOException {
        ws = listen(new ServerSocket(), WS_PORT, false);
        if (!plainOnly) {
            wss = listen(tls.getServerSocketFactory().createServerSocket(), WSS_PORT, true);
        }
        powerOn = true;
    }

    // A magic packet for this TV while it is off
    private synchronized void wakeUp() throws IOException {
        if (!powerOn) {
            powerUp();
        }
    }

    private synchronized void powerDown() {
        powerOn = false;
        for (ServerSocket server : new ServerSocket[]{ws, wss}) {
            try {
                if (server != null) {
                    server.close();
                }
            } catch (IOException ignored) {
            }
        }
        ws = null;
        wss = null;
        // Open WebSockets get a close frame, as the TV says goodbye when it turns off
        for (SamsungTvSocket client : clients) {
            client.close();
        }
        for (Socket s : sockets) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private ServerSocket listen(ServerSocket server, int port, boolean secure) throws IOException {
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(address, port));
        daemon(() -> accept(server, secure), "lg-accept-" + port).start();
        return server;
    }

    private void accept(ServerSocket server, boolean secure) {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                sockets.add(socket);
                daemon(() -> serve(socket, secure), "lg-client").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    // --- WebSockets: SSAP at "/", the pointer-input socket at POINTER_PATH

    private void serve(Socket socket, boolean secure) {
        SamsungTvSocket client = null;
        try {
            client = new SamsungTvSocket(socket);
            if (!client.accept()) {
                return;
            }
            clients.add(client);
            if (client.path.equals(POINTER_PATH)) {
                for (String text = client.readText(); text != null; text = client.readText()) {
                    pointerMessage(text);
                }
            } else if (client.path.equals("/")) {
                String pointerUrl = (secure ? "wss://" : "ws://") + address + ":" + socket.getLocalPort() + POINTER_PATH;
                boolean registered = false;
                for (String text = client.readText(); text != null; text = client.readText()) {
                    registered = ssapMessage(client, text, registered, pointerUrl);
                }
            }
        } catch (Exception ignored) {
            // Port probes, failed handshakes and dropped connections end here
        } finally {
            if (client != null) {
                clients.remove(client);
                client.close();
            }
            sockets.remove(socket);
        }
    }

    // One SSAP message; returns whether the client is registered after it
    private boolean ssapMessage(SamsungTvSocket client, String text, boolean registered, String pointerUrl)
            throws IOException {
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (Exception notJson) {
            return registered;
        }
        String type = message.optString("type");
        String id = message.optString("id");
        if (type.equals("register")) {
            JSONObject payload = message.optJSONObject("payload");
            JSONObject manifest = payload == null ? null : payload.optJSONObject("manifest");
            String appId = manifest == null ? null : manifest.optString("appId", null);
            String key = payload == null ? null : payload.optString("client-key", null);
            boolean known = key != null && clientKeys.contains(key);
            if (!known) {
                // The TV shows its allow prompt
                client.sendText(reply("response", id, "{\"pairingType\":\"PROMPT\",\"returnValue\":true}"));
            }
            boolean allowed = known || allowNewClients;
            registers.add(new Register(appId, key, allowed));
            if (!allowed) {
                client.sendText("{\"type\":\"error\",\"id\":" + JSONObject.quote(id)
                    + ",\"error\":\"403 User rejected pairing\",\"payload\":{}}");
                return false;
            }
            if (!known) {
                key = UUID.randomUUID().toString().replace("-", "");
                clientKeys.add(key);
                issued.add(key);
            }
            client.sendText(reply("registered", id, "{\"client-key\":" + JSONObject.quote(key) + "}"));
            return true;
        }
        if (!type.equals("request")) {
            return registered;
        }
        String uri = message.optString("uri");
        if (!registered) {
            client.sendText("{\"type\":\"error\",\"id\":" + JSONObject.quote(id)
                + ",\"error\":\"401 insufficient permissions (not registered)\",\"payload\":{}}");
            return false;
        }
        requests.add(uri);
        switch (uri) {
            case "ssap://com.webos.service.networkinput/getPointerInputSocket":
                client.sendText(reply("response", id,
                    "{\"returnValue\":true,\"socketPath\":" + JSONObject.quote(pointerUrl) + "}"));
                break;
            case "ssap://system/turnOff":
                client.sendText(reply("response", id, "{\"returnValue\":true}"));
                daemon(this::powerDown, "lg-off").start();
                break;
            default:
                client.sendText("{\"type\":\"error\",\"id\":" + JSONObject.quote(id)
                    + ",\"error\":\"404 no such service or method\",\"payload\":{}}");
        }
        return true;
    }

    // "type:button\nname:UP\n\n"
    private void pointerMessage(String text) {
        String type = null;
        String name = null;
        for (String line : text.split("\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.startsWith("type")) {
                type = line.substring(colon + 1);
            } else if (colon > 0 && line.startsWith("name")) {
                name = line.substring(colon + 1);
            }
        }
        if ("button".equals(type) && name != null) {
            buttons.add(name);
        }
    }

    private static String reply(String type, String id, String payload) {
        return "{\"type\":\"" + type + "\",\"id\":" + JSONObject.quote(id) + ",\"payload\":" + payload + "}";
    }

    // --- UDP :9: magic packet 6 x 0xFF, then the MAC 16 times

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
            if (target.equals(MAC)) {
                try {
                    wakeUp();
                } catch (IOException ignored) {
                    // The port is still held: stays off
                }
            }
        }
    }
}
