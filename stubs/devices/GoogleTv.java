// Stand-in for a Google TV speaking the Android TV Remote protocol v2 on a loopback address:
// TLS :6467 pairing (request, option, configuration, then the code-derived secret; the code it
// "shows" is getPin()) and TLS :6466 remote session (configure / set-active handshake, remote start,
// pings, key injections, power). Both ports present a self-signed RSA certificate made at start and
// require the client's certificate; :6466 admits only clients that paired.
package devices;

import static devices.SamsungTv.daemon;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import devices.GoogleTvProto.Writer;

public final class GoogleTv implements Closeable {
    public static final int REMOTE_PORT = 6466;
    public static final int PAIRING_PORT = 6467;

    /** RemoteKeyInject directions. */
    public static final int START_LONG = 1;
    public static final int END_LONG = 2;
    public static final int SHORT = 3;

    /** Android key codes the TV acts on itself. */
    public static final int KEYCODE_POWER = 26;
    public static final int KEYCODE_SLEEP = 223;
    public static final int KEYCODE_WAKEUP = 224;

    /** Feature bits the TV offers in its configure message. */
    static final int FEATURES = 622;

    /** Pairing message status codes. */
    private static final int STATUS_OK = 200;
    private static final int STATUS_ERROR = 400;
    private static final int STATUS_BAD_CONFIGURATION = 401;
    private static final int STATUS_BAD_SECRET = 402;

    public enum PairingState { IDLE, REQUESTED, SHOWING_CODE, PAIRED, FAILED }

    /** One key injection as received. */
    public record Key(int code, int direction) {
    }

    private volatile String model = "Chromecast";
    private volatile String vendor = "Google";
    private volatile boolean powerOn = true;
    private volatile boolean pairingRequired = true;
    private volatile long pingMillis = 5000;

    private volatile PairingState pairingState = PairingState.IDLE;
    private volatile String pin;
    private volatile String serviceName;
    private volatile String clientName;
    private volatile long clientFeatures = -1;
    private volatile String clientPackage;
    private volatile long activeFeatures = -1;
    private final List<Key> keys = new CopyOnWriteArrayList<>();
    private final List<Long> pongs = new CopyOnWriteArrayList<>();
    // Public keys (encoded, base64) of clients that proved the code
    private final Set<String> pairedClients = ConcurrentHashMap.newKeySet();
    // Output streams of remote sessions past remote start; they get power updates
    private final Set<OutputStream> started = ConcurrentHashMap.newKeySet();
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private final AtomicLong pingCounter = new AtomicLong();
    private final SecureRandom random = new SecureRandom();

    private X509Certificate certificate;
    private ServerSocket remoteServer;
    private ServerSocket pairingServer;
    private ScheduledExecutorService pinger;

    /** Binds :6466 and :6467 on the given loopback address (127.x.x.x). */
    public synchronized void start(String address) throws Exception {
        if (!InetAddress.getByName(address).isLoopbackAddress()) {
            throw new IllegalArgumentException("loopback addresses only: " + address);
        }
        X509Certificate[] cert = new X509Certificate[1];
        KeyManagerFactory keys = GoogleTvProto.selfSigned(model, cert);
        certificate = cert[0];
        pinger = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "gtv-ping"));
        pairingServer = listen(keys, address, PAIRING_PORT, false);
        remoteServer = listen(keys, address, REMOTE_PORT, true);
    }

    @Override
    public synchronized void close() {
        for (Closeable c : new Closeable[]{remoteServer, pairingServer}) {
            try {
                if (c != null) {
                    c.close();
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
        if (pinger != null) {
            pinger.shutdownNow();
        }
        started.clear();
    }

    // --- what a test sets

    public void setModel(String model) {
        this.model = model;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /** Turns the TV on or off; sessions past remote start are told (remote start message). */
    public void setPowerOn(boolean on) {
        if (powerOn == on) {
            return;
        }
        powerOn = on;
        for (OutputStream out : started) {
            try {
                send(out, new Writer().message(40, new Writer().number(1, on ? 1 : 0)));
            } catch (IOException ignored) {
            }
        }
    }

    /** When false, :6466 admits any client certificate (a test may skip pairing). */
    public void setPairingRequired(boolean required) {
        pairingRequired = required;
    }

    /** Forgets every paired client, so the next remote session fails the TLS handshake. */
    public void forgetPairings() {
        pairedClients.clear();
    }

    /** Interval of the TV's ping requests on remote sessions; applies to sessions started later. */
    public void setPingIntervalMillis(long millis) {
        pingMillis = millis;
    }

    // --- what a test reads

    /** The 6-character hex code shown on screen for the current pairing, or null. */
    public String getPin() {
        return pin;
    }

    public PairingState getPairingState() {
        return pairingState;
    }

    /** Field 1 of the pairing request (service name). */
    public String getServiceName() {
        return serviceName;
    }

    /** Field 2 of the pairing request (client name). */
    public String getClientName() {
        return clientName;
    }

    public int getPairedClientCount() {
        return pairedClients.size();
    }

    /** Feature bits in the client's configure reply, or -1 before one came. */
    public long getClientFeatures() {
        return clientFeatures;
    }

    /** Package name in the client's configure reply device info. */
    public String getClientPackage() {
        return clientPackage;
    }

    /** Value in the client's set-active reply, or -1 before one came. */
    public long getActiveFeatures() {
        return activeFeatures;
    }

    /** True while at least one remote session is past remote start. */
    public boolean isSessionStarted() {
        return !started.isEmpty();
    }

    public List<Key> getKeys() {
        return List.copyOf(keys);
    }

    /** Values echoed back in ping responses, in order. */
    public List<Long> getPongs() {
        return List.copyOf(pongs);
    }

    public boolean isPowerOn() {
        return powerOn;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    // --- servers

    private ServerSocket listen(KeyManagerFactory keys, String address, int port, boolean remote)
        throws Exception {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), new TrustManager[]{clientCheck(remote)}, null);
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(address, port));
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    sockets.add(socket);
                    daemon(() -> serve(context, socket, remote), "gtv-conn").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "gtv-accept-" + port).start();
        return server;
    }

    // TLS is layered over the accepted socket, so a refused handshake can drain the client's
    // last flight before closing: the client then reads the TV's alert (SSLException) instead of
    // a reset connection.
    private void serve(SSLContext context, Socket plain, boolean remote) {
        try (plain) {
            // The layered form every provider has (Conscrypt under Robolectric lacks the
            // InputStream one), switched to the server side
            SSLSocket socket = (SSLSocket) context.getSocketFactory()
                .createSocket(plain, plain.getInetAddress().getHostAddress(), plain.getPort(), false);
            socket.setUseClientMode(false);
            socket.setNeedClientAuth(true);
            // TLS 1.2 so that an unpaired certificate fails the handshake itself, as the app expects
            socket.setEnabledProtocols(new String[]{"TLSv1.2"});
            try {
                socket.startHandshake();
            } catch (IOException refused) {
                plain.setSoTimeout(1000);
                while (plain.getInputStream().read(new byte[4096]) >= 0) {
                    // drain until the client closes
                }
                return;
            }
            if (remote) {
                remoteSession(socket);
            } else {
                pairingSession(socket);
            }
        } catch (Exception ignored) {
            // Port probes, failed handshakes and closed sockets end here
        } finally {
            sockets.remove(plain);
        }
    }

    // Pairing: any client certificate; :6466 checks the paired ones unless pairing is off
    private X509TrustManager clientCheck(boolean remote) {
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (remote && pairingRequired && !pairedClients.contains(keyId(chain[0]))) {
                    throw new CertificateException("client not paired");
                }
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                throw new CertificateException("server side only");
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
    }

    // --- pairing on :6467

    private void pairingSession(SSLSocket socket) throws Exception {
        X509Certificate client = (X509Certificate) socket.getSession().getPeerCertificates()[0];
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        int stage = 0;
        byte[] nonce = null;
        while (true) {
            byte[] frame = GoogleTvProto.readFrame(in);
            if (frame == null) {
                return;
            }
            Map<Integer, Object> msg = GoogleTvProto.parse(frame);
            if (msg.containsKey(10)) {
                // Pairing request: {1: service name, 2: client name}
                Map<Integer, Object> request = field(msg, 10);
                serviceName = GoogleTvProto.string(request, 1);
                clientName = GoogleTvProto.string(request, 2);
                pin = null;
                pairingState = PairingState.REQUESTED;
                reply(out, STATUS_OK, 11, new Writer().string(1, model));
                stage = 1;
            } else if (msg.containsKey(20) && stage == 1) {
                // Option: the TV offers 6-symbol hexadecimal input, role input
                reply(out, STATUS_OK, 20, new Writer().message(1, hexEncoding()).number(3, 1));
                stage = 2;
            } else if (msg.containsKey(30) && stage == 2) {
                Map<Integer, Object> config = field(msg, 30);
                Map<Integer, Object> encoding = field(config, 1);
                if (GoogleTvProto.number(encoding, 1) != 3 || GoogleTvProto.number(encoding, 2) != 6) {
                    pairingState = PairingState.FAILED;
                    reply(out, STATUS_BAD_CONFIGURATION, 0, null);
                    return;
                }
                // Show a new code: check byte of the secret, then the random nonce
                nonce = new byte[2];
                random.nextBytes(nonce);
                byte[] secret = secret(client, nonce);
                pin = String.format("%02X%02X%02X", secret[0] & 255, nonce[0] & 255, nonce[1] & 255);
                pairingState = PairingState.SHOWING_CODE;
                reply(out, STATUS_OK, 31, new Writer());
                stage = 3;
            } else if (msg.containsKey(40) && stage == 3) {
                byte[] got = GoogleTvProto.bytes(field(msg, 40), 1);
                byte[] expected = secret(client, nonce);
                if (!Arrays.equals(got, expected)) {
                    pairingState = PairingState.FAILED;
                    reply(out, STATUS_BAD_SECRET, 0, null);
                    return;
                }
                pairedClients.add(keyId(client));
                pairingState = PairingState.PAIRED;
                reply(out, STATUS_OK, 41, new Writer().bytes(1, expected));
                stage = 4;
            } else {
                reply(out, STATUS_ERROR, 0, null);
                return;
            }
        }
    }

    // Encoding {type 3 = hexadecimal, symbol length 6}
    private static Writer hexEncoding() {
        return new Writer().number(1, 3).number(2, 6);
    }

    // Outer pairing message: {1: protocol version 2, 2: status, field: payload}
    private static void reply(OutputStream out, int status, int field, Writer payload) throws IOException {
        Writer w = new Writer().number(1, 2).number(2, status);
        if (payload != null) {
            w.message(field, payload);
        }
        send(out, w);
    }

    /** SHA-256 over client modulus, exponent, server modulus, exponent (magnitude bytes), nonce. */
    private byte[] secret(X509Certificate client, byte[] nonce) throws Exception {
        RSAPublicKey c = (RSAPublicKey) client.getPublicKey();
        RSAPublicKey s = (RSAPublicKey) certificate.getPublicKey();
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        for (BigInteger n : new BigInteger[]{c.getModulus(), c.getPublicExponent(), s.getModulus(), s.getPublicExponent()}) {
            byte[] b = n.toByteArray();
            int from = 0;
            while (from < b.length && b[from] == 0) {
                from++;
            }
            sha.update(b, from, b.length - from);
        }
        sha.update(nonce);
        return sha.digest();
    }

    private static String keyId(X509Certificate cert) {
        return Base64.getEncoder().encodeToString(cert.getPublicKey().getEncoded());
    }

    // --- remote session on :6466

    private void remoteSession(SSLSocket socket) throws IOException {
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        ScheduledFuture<?> pings = null;
        try {
            // The TV opens with configure: {1: features, 2: device info {1: model, 2: vendor}}
            send(out, new Writer().message(1, new Writer().number(1, FEATURES)
                .message(2, new Writer().string(1, model).string(2, vendor))));
            while (true) {
                byte[] frame = GoogleTvProto.readFrame(in);
                if (frame == null) {
                    return;
                }
                Map<Integer, Object> msg = GoogleTvProto.parse(frame);
                if (msg.containsKey(1)) {
                    // Client configure reply: {1: features, 2: device info {.., 5: package, ..}}
                    Map<Integer, Object> config = field(msg, 1);
                    clientFeatures = GoogleTvProto.number(config, 1);
                    clientPackage = GoogleTvProto.string(field(config, 2), 5);
                    send(out, new Writer().message(2, new Writer().number(1, FEATURES)));
                } else if (msg.containsKey(2)) {
                    // Client set-active reply: {1: features}; the session starts
                    activeFeatures = GoogleTvProto.number(field(msg, 2), 1);
                    send(out, new Writer().message(40, new Writer().number(1, powerOn ? 1 : 0)));
                    started.add(out);
                    if (pings == null && pingMillis > 0) {
                        pings = pinger.scheduleAtFixedRate(() -> ping(out), pingMillis, pingMillis, TimeUnit.MILLISECONDS);
                    }
                } else if (msg.containsKey(9)) {
                    pongs.add(GoogleTvProto.number(field(msg, 9), 1));
                } else if (msg.containsKey(10)) {
                    Map<Integer, Object> inject = field(msg, 10);
                    key((int) GoogleTvProto.number(inject, 1), (int) GoogleTvProto.number(inject, 2));
                }
            }
        } finally {
            started.remove(out);
            if (pings != null) {
                pings.cancel(false);
            }
        }
    }

    private void ping(OutputStream out) {
        try {
            send(out, new Writer().message(8, new Writer().number(1, pingCounter.incrementAndGet())));
        } catch (IOException ignored) {
        }
    }

    private void key(int code, int direction) {
        keys.add(new Key(code, direction));
        if (direction != SHORT && direction != START_LONG) {
            return;
        }
        switch (code) {
            case KEYCODE_POWER -> setPowerOn(!powerOn);
            case KEYCODE_WAKEUP -> setPowerOn(true);
            case KEYCODE_SLEEP -> setPowerOn(false);
            default -> {
            }
        }
    }

    private static Map<Integer, Object> field(Map<Integer, Object> msg, int field) throws IOException {
        byte[] b = GoogleTvProto.bytes(msg, field);
        return GoogleTvProto.parse(b == null ? new byte[0] : b);
    }

    // Writers from the reader, the ping timer and test threads share a stream
    private static void send(OutputStream out, Writer message) throws IOException {
        synchronized (out) {
            GoogleTvProto.writeFrame(out, message.toBytes());
        }
    }
}
