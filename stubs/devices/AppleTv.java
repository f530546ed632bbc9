// Stand-in for an Apple TV's Companion link (TCP), the device the app's AppleTvConnection talks to:
// PIN pair-setup (SRP-6a 3072 / SHA-512), pair-verify (X25519 + Ed25519), then ChaCha20-Poly1305
// sealed OPACK messages for HID keys, text input (RTI), app launch and the app list.
// Listens on loopback only; records what it received so tests can check it.
package devices;

import static devices.AppleTvCodec.aead;
import static devices.AppleTvCodec.concat;
import static devices.AppleTvCodec.counterNonce;
import static devices.AppleTvCodec.hkdf;
import static devices.AppleTvCodec.labelNonce;
import static devices.AppleTvCodec.sha512;
import static devices.AppleTvCodec.tlv;
import static devices.AppleTvCodec.unsigned;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.agreement.srp.SRP6Server;
import org.bouncycastle.crypto.agreement.srp.SRP6StandardGroups;
import org.bouncycastle.crypto.agreement.srp.SRP6VerifierGenerator;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.params.SRP6GroupParameters;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.bouncycastle.math.ec.rfc8032.Ed25519;

public final class AppleTv implements AutoCloseable {
    /** One HID button event: usage code (1 Up ... 5 Menu, 6 Select, 7 Home/TV ...), pressed or released. */
    public record Key(int code, boolean down) {
    }

    /** A finished press (down then up) and how long the button was held. */
    public record Press(int code, long heldMillis) {
    }

    /** An OPACK message received on the encrypted link: "_i", "_t" (1 event, 2 request) and "_c". */
    public record Message(String id, long type, Map<Object, Object> content) {
    }

    /** One "_tiC" text operation; applied is false when it named another text session. */
    public record TextOp(String textToAssert, int deletionCount, String insertionText, boolean applied) {
    }

    /** A paired client: its identifier, long-term Ed25519 public key and the name it gave. */
    public record Pairing(String identifier, byte[] publicKey, String name) {
    }

    public static final int MENU = 5;
    public static final int HOME = 7;
    /** Holding Home this long opens Control Center, as on the real remote. */
    public static final long LONG_PRESS_MILLIS = 800;
    /** Wrong PINs in a row before pair-setup backs off, and for how long. */
    static final int MAX_WRONG_PINS = 3;
    static final long BACKOFF_MILLIS = 30_000;

    private static final SRP6GroupParameters GROUP = SRP6StandardGroups.rfc5054_3072;
    private static final String MODEL = "AppleTV11,1";

    private final SecureRandom random = new SecureRandom();
    private final String name;
    private final String identifier = UUID.randomUUID().toString().toUpperCase();
    private final byte[] secretKey = new byte[32];
    private final byte[] publicKey = new byte[32];

    // Device state, guarded by this.
    private final Map<String, String> apps = new LinkedHashMap<>();
    private final Map<String, Pairing> pairings = new LinkedHashMap<>();
    private String pin;
    private Object pinOwner;
    private int wrongPins;
    private long backoffUntil;
    private byte[] textSession;
    private StringBuilder text;
    private String foregroundApp;
    private boolean controlCenter;
    private final Map<Integer, Long> downSince = new HashMap<>();

    // Recordings, guarded by this.
    private final List<Message> messages = new ArrayList<>();
    private final List<Key> keys = new ArrayList<>();
    private final List<Press> presses = new ArrayList<>();
    private final List<TextOp> textOps = new ArrayList<>();
    private final List<String> launchRequests = new ArrayList<>();
    private final List<String> verified = new ArrayList<>();

    private ServerSocket server;
    private ServerSocket probe;
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();

    public AppleTv(String name) {
        this.name = name;
        // Each instance makes a fresh identifier and Ed25519 key pair and keeps its pairings only
        // in memory, so a new AppleTv knows no earlier instance's clients. A real Apple TV keeps
        // its identity and paired devices across restarts.
        Ed25519.generatePrivateKey(random, secretKey);
        Ed25519.generatePublicKey(secretKey, 0, publicKey, 0);
        // The app list starts with these four fixed entries, plus whatever installApp adds. A real
        // Apple TV lists the apps actually installed on it.
        apps.put("com.apple.TVWatchList", "TV");
        apps.put("com.apple.TVMusic", "Music");
        apps.put("com.google.ios.youtube", "YouTube");
        apps.put("com.netflix.Netflix", "Netflix");
    }

    /** Listens on host:port (loopback only), e.g. 127.0.0.5 and 49153. */
    public void start(String host, int port) throws IOException {
        start(host, port, false);
    }

    /** As start(host, port); with probe7000 also accepts (and drops) connections on host:7000. */
    public synchronized void start(String host, int port, boolean probe7000) throws IOException {
        InetAddress address = InetAddress.getByName(host);
        if (!address.isLoopbackAddress()) {
            throw new IllegalArgumentException("loopback only: " + host);
        }
        server = listen(address, port, this::serve);
        if (probe7000) {
            // Connections on port 7000 are closed as soon as they are accepted, whereas a real
            // Apple TV serves AirPlay on that port.
            probe = listen(address, 7000, Socket::close);
        }
    }

    private interface Handler {
        void handle(Socket socket) throws IOException;
    }

    private ServerSocket listen(InetAddress address, int port, Handler handler) throws IOException {
        ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress(address, port));
        Thread accept = new Thread(() -> {
            while (!ss.isClosed()) {
                try {
                    Socket s = ss.accept();
                    sockets.add(s);
                    Thread t = new Thread(() -> {
                        try (s) {
                            handler.handle(s);
                        } catch (IOException | RuntimeException ignored) {
                            // the client went away or sent something unreadable: drop the link
                        } finally {
                            sockets.remove(s);
                        }
                    }, "appletv-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "appletv-accept-" + port);
        accept.setDaemon(true);
        accept.start();
        return ss;
    }

    @Override
    public synchronized void close() {
        for (ServerSocket ss : new ServerSocket[]{server, probe}) {
            try {
                if (ss != null) {
                    ss.close();
                }
            } catch (IOException ignored) {
            }
        }
        for (Socket s : sockets) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    public String name() {
        return name;
    }

    /** The device's pairing identifier and long-term Ed25519 public key (sent in pair-setup M6). */
    public String identifier() {
        return identifier;
    }

    public byte[] publicKey() {
        return publicKey.clone();
    }

    /** The 4-digit PIN "shown on the TV" while a pair-setup is running, else null. */
    public synchronized String pin() {
        return pin;
    }

    public synchronized List<Pairing> pairings() {
        return new ArrayList<>(pairings.values());
    }

    /** Seeds a paired client, as if pair-setup had run. */
    public synchronized void addPairing(String clientId, byte[] clientPublicKey) {
        pairings.put(clientId, new Pairing(clientId, clientPublicKey.clone(), null));
    }

    /** Removes all pairings, as "remove remote" in the TV's settings does. */
    public synchronized void forgetPairings() {
        pairings.clear();
    }

    /** Client identifiers of every successful pair-verify, in order. */
    public synchronized List<String> verifiedClients() {
        return new ArrayList<>(verified);
    }

    public synchronized void installApp(String bundleId, String appName) {
        apps.put(bundleId, appName);
    }

    public synchronized Map<String, String> apps() {
        return new LinkedHashMap<>(apps);
    }

    /** Bundle ids of every "_launchApp" request, launched or not. */
    public synchronized List<String> launchRequests() {
        return new ArrayList<>(launchRequests);
    }

    /** Bundle id of the app on screen; null on the home screen. */
    public synchronized String foregroundApp() {
        return foregroundApp;
    }

    public synchronized boolean controlCenterShown() {
        return controlCenter;
    }

    /** Focuses a text field holding initial; the app's "_tiStart" then gets its session. */
    public synchronized void openTextField(String initial) {
        textSession = new byte[16];
        random.nextBytes(textSession);
        text = new StringBuilder(initial);
    }

    public synchronized void closeTextField() {
        textSession = null;
        text = null;
    }

    /** Text in the focused field, null when none is focused. */
    public synchronized String text() {
        return text == null ? null : text.toString();
    }

    public synchronized List<TextOp> textOps() {
        return new ArrayList<>(textOps);
    }

    public synchronized List<Key> keys() {
        return new ArrayList<>(keys);
    }

    public synchronized List<Press> presses() {
        return new ArrayList<>(presses);
    }

    /** Every message received after pair-verify, events and requests. */
    public synchronized List<Message> messages() {
        return new ArrayList<>(messages);
    }

    private void serve(Socket socket) throws IOException {
        Link link = new Link(socket);
        try {
            link.run();
        } finally {
            synchronized (this) {
                if (pinOwner == link) {
                    pin = null;
                    pinOwner = null;
                }
            }
        }
    }

    /** One client connection: frames are a type byte, a 24-bit length and the body. */
    private final class Link {
        private final DataInputStream in;
        private final OutputStream out;
        // pair-setup
        private SRP6Server srp;
        private byte[] salt;
        private BigInteger serverPublic;
        private byte[] setupKey;
        // pair-verify
        private byte[] ephemeralPublic;
        private byte[] clientEphemeral;
        private byte[] shared;
        private byte[] verifyKey;
        // session
        private byte[] readKey;
        private byte[] writeKey;
        private long readNonce;
        private long writeNonce;

        Link(Socket socket) throws IOException {
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
        }

        void run() throws IOException {
            while (true) {
                byte[] header = new byte[4];
                in.readFully(header);
                int type = header[0] & 0xff;
                byte[] body = new byte[(header[1] & 0xff) << 16 | (header[2] & 0xff) << 8 | header[3] & 0xff];
                in.readFully(body);
                if (readKey != null && body.length > 0) {
                    body = open(readKey, counterNonce(readNonce++), body, header);
                    if (body == null) {
                        return; // a frame that does not open ends the link
                    }
                }
                if (type >= 3 && type <= 6) {
                    pairing(type, body);
                } else if (type == 8) {
                    if (readKey == null) {
                        return; // commands before pair-verify: the device drops the link
                    }
                    if (body.length > 0) {
                        message(body);
                    }
                }
            }
        }

        private void pairing(int type, byte[] body) throws IOException {
            Map<?, ?> request = (Map<?, ?>) AppleTvCodec.unopack(body);
            Map<Integer, byte[]> items = AppleTvCodec.untlv((byte[]) request.get("_pd"));
            int state = items.get(6)[0];
            if (type == 3 && state == 1) {
                setupM2();
            } else if (type == 4 && state == 3) {
                setupM4(items);
            } else if (type == 4 && state == 5) {
                setupM6(items);
            } else if (type == 5 && state == 1) {
                verifyM2(items);
            } else if (type == 6 && state == 3) {
                verifyM4(items);
            } else {
                // out-of-order step: "unknown" error in the next state
                reply(type <= 4 ? 4 : 6, tlv(6, new byte[]{(byte) (state + 1)}, 7, new byte[]{1}));
            }
        }

        // Pair-setup M1 -> M2: show a new PIN and send salt and B.
        private void setupM2() throws IOException {
            String shown;
            synchronized (AppleTv.this) {
                long wait = backoffUntil - System.currentTimeMillis();
                if (wait > 0) {
                    long seconds = (wait + 999) / 1000;
                    reply(4, tlv(6, new byte[]{2}, 7, new byte[]{3}, 8, AppleTvCodec.le(seconds, 2)));
                    return;
                }
                if (pinOwner != null && pinOwner != this) {
                    reply(4, tlv(6, new byte[]{2}, 7, new byte[]{6}));
                    return;
                }
                shown = String.format("%04d", random.nextInt(10000));
                pin = shown;
                pinOwner = this;
            }
            salt = new byte[16];
            random.nextBytes(salt);
            SRP6VerifierGenerator gen = new SRP6VerifierGenerator();
            gen.init(GROUP, new SHA512Digest());
            BigInteger verifier = gen.generateVerifier(salt, "Pair-Setup".getBytes(StandardCharsets.UTF_8),
                    shown.getBytes(StandardCharsets.UTF_8));
            srp = new SRP6Server();
            srp.init(GROUP, verifier, new SHA512Digest(), random);
            serverPublic = srp.generateServerCredentials();
            reply(4, tlv(6, new byte[]{2}, 2, salt, 3, AppleTvCodec.padded(serverPublic, 384)));
        }

        // M3 -> M4: check the client's proof M1; a wrong PIN answers error 2 (authentication).
        private void setupM4(Map<Integer, byte[]> items) throws IOException {
            byte[] m1 = items.get(4);
            if (srp == null || items.get(3) == null || m1 == null) {
                reply(4, tlv(6, new byte[]{4}, 7, new byte[]{1}));
                return;
            }
            BigInteger a = new BigInteger(1, items.get(3));
            byte[] key = null;
            byte[] expected = null;
            try {
                BigInteger s = srp.calculateSecret(a);
                // K = H(S) over S's minimal bytes, M1 = H(H(N) xor H(g), H(user), salt, A, B, K)
                key = sha512(unsigned(s));
                byte[] hn = sha512(unsigned(GROUP.getN()));
                byte[] hg = sha512(unsigned(GROUP.getG()));
                for (int i = 0; i < hn.length; i++) {
                    hn[i] ^= hg[i];
                }
                expected = sha512(hn, sha512("Pair-Setup".getBytes(StandardCharsets.UTF_8)), salt,
                        unsigned(a), unsigned(serverPublic), key);
            } catch (CryptoException bad) {
                // A that is 0 mod N: treated like a failed proof
            }
            srp = null;
            if (expected == null || !Arrays.equals(expected, m1)) {
                synchronized (AppleTv.this) {
                    pin = null;
                    pinOwner = null;
                    if (++wrongPins >= MAX_WRONG_PINS) {
                        wrongPins = 0;
                        backoffUntil = System.currentTimeMillis() + BACKOFF_MILLIS;
                    }
                }
                reply(4, tlv(6, new byte[]{4}, 7, new byte[]{2}));
                return;
            }
            synchronized (AppleTv.this) {
                wrongPins = 0;
            }
            setupKey = key;
            reply(4, tlv(6, new byte[]{4}, 4, sha512(unsigned(a), m1, key)));
        }

        // M5 -> M6: check the client's signed identity, store it, send the device's own.
        private void setupM6(Map<Integer, byte[]> items) throws IOException {
            byte[] encryptKey = setupKey == null ? null
                    : hkdf("Pair-Setup-Encrypt-Salt", "Pair-Setup-Encrypt-Info", setupKey);
            byte[] plain = encryptKey == null || items.get(5) == null ? null
                    : open(encryptKey, labelNonce("PS-Msg05"), items.get(5), null);
            Map<Integer, byte[]> sub = plain == null ? Map.of() : AppleTvCodec.untlv(plain);
            byte[] id = sub.get(1);
            byte[] ltpk = sub.get(3);
            byte[] signature = sub.get(10);
            boolean ok = id != null && ltpk != null && ltpk.length == 32 && signature != null && signature.length == 64;
            if (ok) {
                byte[] signed = concat(hkdf("Pair-Setup-Controller-Sign-Salt", "Pair-Setup-Controller-Sign-Info", setupKey), id, ltpk);
                ok = Ed25519.verify(signature, 0, ltpk, 0, signed, 0, signed.length);
            }
            if (!ok) {
                release();
                reply(4, tlv(6, new byte[]{6}, 7, new byte[]{2}));
                return;
            }
            String clientName = null;
            try {
                Object info = AppleTvCodec.unopack(sub.get(17));
                clientName = (String) ((Map<?, ?>) info).get("name");
            } catch (RuntimeException ignored) {
                // the extra info is optional
            }
            String clientId = new String(id, StandardCharsets.UTF_8);
            synchronized (AppleTv.this) {
                pairings.put(clientId, new Pairing(clientId, ltpk.clone(), clientName));
            }
            release();
            byte[] myId = identifier.getBytes(StandardCharsets.UTF_8);
            byte[] toSign = concat(hkdf("Pair-Setup-Accessory-Sign-Salt", "Pair-Setup-Accessory-Sign-Info", setupKey), myId, publicKey);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("name", name);
            info.put("model", MODEL);
            byte[] m6 = tlv(1, myId, 3, publicKey, 10, sign(toSign), 17, AppleTvCodec.opack(info));
            reply(4, tlv(6, new byte[]{6}, 5, seal(encryptKey, labelNonce("PS-Msg06"), m6, null)));
            setupKey = null;
        }

        private void release() {
            synchronized (AppleTv.this) {
                if (pinOwner == this) {
                    pin = null;
                    pinOwner = null;
                }
            }
        }

        // Pair-verify M1 -> M2: ephemeral X25519 key and a proof signed with the long-term key.
        private void verifyM2(Map<Integer, byte[]> items) throws IOException {
            clientEphemeral = items.get(3);
            byte[] secret = new byte[32];
            X25519.generatePrivateKey(random, secret);
            ephemeralPublic = new byte[32];
            X25519.generatePublicKey(secret, 0, ephemeralPublic, 0);
            shared = new byte[32];
            if (clientEphemeral == null || clientEphemeral.length != 32
                    || !X25519.calculateAgreement(secret, 0, clientEphemeral, 0, shared, 0)) {
                shared = null;
                reply(6, tlv(6, new byte[]{2}, 7, new byte[]{2}));
                return;
            }
            verifyKey = hkdf("Pair-Verify-Encrypt-Salt", "Pair-Verify-Encrypt-Info", shared);
            byte[] myId = identifier.getBytes(StandardCharsets.UTF_8);
            byte[] proof = tlv(1, myId, 10, sign(concat(ephemeralPublic, myId, clientEphemeral)));
            reply(6, tlv(6, new byte[]{2}, 3, ephemeralPublic, 5, seal(verifyKey, labelNonce("PV-Msg02"), proof, null)));
        }

        // M3 -> M4: the client must be a stored pairing and sign both ephemeral keys.
        private void verifyM4(Map<Integer, byte[]> items) throws IOException {
            byte[] plain = verifyKey == null || items.get(5) == null ? null
                    : open(verifyKey, labelNonce("PV-Msg03"), items.get(5), null);
            Map<Integer, byte[]> sub = plain == null ? Map.of() : AppleTvCodec.untlv(plain);
            byte[] id = sub.get(1);
            byte[] signature = sub.get(10);
            Pairing pairing = null;
            if (id != null) {
                synchronized (AppleTv.this) {
                    pairing = pairings.get(new String(id, StandardCharsets.UTF_8));
                }
            }
            boolean ok = pairing != null && signature != null && signature.length == 64;
            if (ok) {
                byte[] signed = concat(clientEphemeral, id, ephemeralPublic);
                ok = Ed25519.verify(signature, 0, pairing.publicKey(), 0, signed, 0, signed.length);
            }
            if (!ok) {
                reply(6, tlv(6, new byte[]{4}, 7, new byte[]{2}));
                return;
            }
            reply(6, tlv(6, new byte[]{4}));
            // From here on every non-empty frame is sealed, each direction with its own counter.
            readKey = hkdf("", "ClientEncrypt-main", shared);
            writeKey = hkdf("", "ServerEncrypt-main", shared);
            readNonce = 0;
            writeNonce = 0;
            synchronized (AppleTv.this) {
                verified.add(pairing.identifier());
            }
        }

        private void reply(int type, byte[] pairData) throws IOException {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("_pd", pairData);
            writeFrame(type, AppleTvCodec.opack(body));
        }

        // ---- encrypted OPACK messages ----

        private void message(byte[] body) throws IOException {
            Object decoded = AppleTvCodec.unopack(body);
            if (!(decoded instanceof Map<?, ?> msg)) {
                return;
            }
            String id = msg.get("_i") instanceof String s ? s : null;
            long type = msg.get("_t") instanceof Number n ? n.longValue() : 0;
            Map<Object, Object> content = new LinkedHashMap<>();
            if (msg.get("_c") instanceof Map<?, ?> c) {
                content.putAll(c);
            }
            synchronized (AppleTv.this) {
                messages.add(new Message(id, type, content));
            }
            if (type == 1 && "_tiC".equals(id)) {
                textInput(content);
            } else if (type == 2) {
                Map<String, Object> response = new LinkedHashMap<>();
                try {
                    response.put("_c", request(id, content));
                } catch (IllegalStateException refused) {
                    response.put("_em", refused.getMessage());
                }
                response.put("_t", 3);
                response.put("_x", msg.get("_x"));
                writeFrame(8, AppleTvCodec.opack(response));
            }
        }

        /** Answers a request with its "_c" content; IllegalStateException carries an "_em" error. */
        private Map<String, Object> request(String id, Map<Object, Object> c) {
            Map<String, Object> result = new LinkedHashMap<>();
            synchronized (AppleTv.this) {
                switch (String.valueOf(id)) {
                    case "_hidC" -> hid(c);
                    case "_launchApp" -> {
                        Object bundle = c.get("_bundleID");
                        launchRequests.add(String.valueOf(bundle));
                        if (!apps.containsKey(bundle)) {
                            throw new IllegalStateException("Failed to launch " + bundle + ": no such application");
                        }
                        foregroundApp = (String) bundle;
                        controlCenter = false;
                    }
                    case "FetchLaunchableApplicationsEvent" -> result.putAll(apps);
                    case "_tiStart" -> {
                        if (textSession != null) {
                            result.put("_tiD", sessionArchive(textSession));
                        }
                    }
                    case "_tiStop" -> {
                    }
                    // Only these five request ids are answered; any other gets an "_em" error
                    // reply. A real Apple TV answers many more Companion requests.
                    default -> throw new IllegalStateException("No request handler for " + id);
                }
            }
            return result;
        }

        // "_hBtS" 1 = pressed, 2 = released; a release ends a press and moves the screen state.
        private void hid(Map<Object, Object> c) {
            int code = c.get("_hidC") instanceof Number n ? n.intValue() : -1;
            boolean down = c.get("_hBtS") instanceof Number n && n.intValue() == 1;
            keys.add(new Key(code, down));
            long now = System.currentTimeMillis();
            if (down) {
                downSince.put(code, now);
                return;
            }
            Long since = downSince.remove(code);
            if (since == null) {
                return;
            }
            long held = now - since;
            presses.add(new Press(code, held));
            if (code == HOME && held >= LONG_PRESS_MILLIS) {
                controlCenter = true;
            } else if (code == HOME) {
                controlCenter = false;
                foregroundApp = null;
            } else if (code == MENU) {
                controlCenter = false;
            }
        }

        // "_tiC" carries an RTITextOperations keyed archive: the target session, an optional text
        // to assert (replaces the field) and keyboard output (deletionCount, then insertionText).
        private void textInput(Map<Object, Object> c) {
            if (!(c.get("_tiD") instanceof byte[] data)) {
                return;
            }
            byte[] session;
            String assertText;
            String insert;
            int deleteCount;
            try {
                Map<?, ?> root = (Map<?, ?>) AppleTvCodec.unplist(data);
                List<?> objects = (List<?>) root.get("$objects");
                Map<?, ?> top = (Map<?, ?>) root.get("$top");
                Map<?, ?> ops = (Map<?, ?>) deref(objects, top.get("textOperations"));
                Object target = deref(objects, ops.get("targetSessionUUID"));
                session = target instanceof Map<?, ?> uuid ? (byte[]) deref(objects, uuid.get("NS.uuidbytes"))
                        : target instanceof byte[] b ? b : null;
                assertText = (String) deref(objects, ops.get("textToAssert"));
                Map<?, ?> output = (Map<?, ?>) deref(objects, ops.get("keyboardOutput"));
                insert = output == null ? null : (String) deref(objects, output.get("insertionText"));
                Number delete = output == null ? null : (Number) deref(objects, output.get("deletionCount"));
                deleteCount = delete == null ? 0 : delete.intValue();
            } catch (RuntimeException unreadable) {
                return; // not an RTITextOperations archive: the event stays in messages() only
            }
            synchronized (AppleTv.this) {
                boolean applied = textSession != null && Arrays.equals(session, textSession);
                textOps.add(new TextOp(assertText, deleteCount, insert, applied));
                if (!applied) {
                    return;
                }
                if (assertText != null) {
                    text.setLength(0);
                    text.append(assertText);
                }
                text.setLength(Math.max(0, text.length() - deleteCount));
                if (insert != null) {
                    text.append(insert);
                }
            }
        }

        private void writeFrame(int type, byte[] body) throws IOException {
            int length = body.length + (writeKey != null && body.length > 0 ? 16 : 0);
            byte[] header = {(byte) type, (byte) (length >>> 16), (byte) (length >>> 8), (byte) length};
            if (writeKey != null && body.length > 0) {
                body = seal(writeKey, counterNonce(writeNonce++), body, header);
            }
            out.write(concat(header, body));
            out.flush();
        }
    }

    /** Follows a keyed-archive UID to its object; other values are returned as they are. */
    private static Object deref(List<?> objects, Object value) {
        return value instanceof AppleTvCodec.Uid uid ? objects.get(uid.index()) : value;
    }

    // "_tiStart" reply: an RTI keyed archive whose $top.sessionUUID holds the 16 session bytes.
    private static byte[] sessionArchive(byte[] session) {
        Map<String, Object> top = new LinkedHashMap<>();
        top.put("sessionUUID", new AppleTvCodec.Uid(1));
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("$version", 100000);
        root.put("$archiver", "RTIKeyedArchiver");
        root.put("$top", top);
        root.put("$objects", List.of("$null", session.clone()));
        return AppleTvCodec.plist(root);
    }

    private byte[] sign(byte[] message) {
        byte[] signature = new byte[64];
        Ed25519.sign(secretKey, 0, message, 0, message.length, signature, 0);
        return signature;
    }

    private static byte[] seal(byte[] key, byte[] nonce, byte[] data, byte[] aad) {
        try {
            return aead(true, key, nonce, data, aad);
        } catch (org.bouncycastle.crypto.InvalidCipherTextException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a sealed body; null when the tag does not match. */
    private static byte[] open(byte[] key, byte[] nonce, byte[] data, byte[] aad) {
        try {
            return aead(false, key, nonce, data, aad);
        } catch (org.bouncycastle.crypto.InvalidCipherTextException | RuntimeException e) {
            return null;
        }
    }
}
