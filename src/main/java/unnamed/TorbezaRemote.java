/*
 * Google TV client (Android TV Remote protocol v2): TLS sockets that present this phone's own
 * certificate, the varint-length-prefixed protobuf frames, key presses, and starting the pairing
 * (PairingCoroutine) or the remote session (TvRemoteCoroutine label 0). Callers also name it
 * GtvRemote, GoogleTvController and GoogleTvRemote. The TV's address is the saved "tv_ip".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public class TorbezaRemote {
    /** Alias of this phone's key pair and certificate in AndroidKeyStore (read back by the pairing check). */
    public static final String KEY_ALIAS = "torbeza-tv-remote";

    /** Key codes waiting for the session to be ready (TvRemoteCoroutine drains them). */
    public static final SyncLock pendingKeys = new SyncLock();
    /** The open remote session on :6466, or null. */
    public static volatile SSLSocket tvSocket;
    /** The open pairing connection on :6467 while the TV shows its code, or null. */
    public static volatile SSLSocket pairingSocket;
    public static final CoroutineScope scope =
        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    // Key presses are written one at a time, in the order they were pressed
    private static final CoroutineContext keyLane = Dispatchers.getIO().limitedParallelism(1, null);
    // The pairing and session jobs, so repeated key presses don't open a second connection
    private static volatile Job pairingJob;
    private static volatile Job sessionJob;

    // Samsung key names the remote uses, as Android key codes
    private static final Map<String, Integer> KEY_CODES = Map.ofEntries(
        Map.entry("KEY_POWER", KeyEvent.KEYCODE_POWER),
        Map.entry("KEY_MENU", KeyEvent.KEYCODE_SETTINGS),
        Map.entry("KEY_SOURCE", KeyEvent.KEYCODE_TV_INPUT),
        Map.entry("KEY_HOME", KeyEvent.KEYCODE_HOME),
        Map.entry("KEY_RETURN", KeyEvent.KEYCODE_BACK),
        Map.entry("KEY_UP", KeyEvent.KEYCODE_DPAD_UP),
        Map.entry("KEY_DOWN", KeyEvent.KEYCODE_DPAD_DOWN),
        Map.entry("KEY_LEFT", KeyEvent.KEYCODE_DPAD_LEFT),
        Map.entry("KEY_RIGHT", KeyEvent.KEYCODE_DPAD_RIGHT),
        Map.entry("KEY_ENTER", KeyEvent.KEYCODE_DPAD_CENTER),
        Map.entry("KEY_VOLUP", KeyEvent.KEYCODE_VOLUME_UP),
        Map.entry("KEY_VOLDOWN", KeyEvent.KEYCODE_VOLUME_DOWN),
        Map.entry("KEY_MUTE", KeyEvent.KEYCODE_VOLUME_MUTE),
        Map.entry("KEY_PLAY", KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE),
        Map.entry("KEY_CHUP", KeyEvent.KEYCODE_CHANNEL_UP),
        Map.entry("KEY_CHDOWN", KeyEvent.KEYCODE_CHANNEL_DOWN));

    protected TorbezaRemote() {
    }

    /** Sends a key now if the session is ready, else queues it and connects (or starts pairing). */
    public static void sendKey(Context context, String key) {
        // A held key is sent as a plain press: the protocol's long press needs a release the callers never send
        Integer code = KEY_CODES.get(key.startsWith("HOLD:") ? key.substring(5) : key);
        if (code == null) {
            Log.i("TorbezaGtv", "no Google TV key for " + key);
            return;
        }
        SSLSocket socket = tvSocket;
        if (socket != null && TvRemote.state.getValue() instanceof ReadyState) {
            // Sockets must not be written on the main thread
            BuildersKt.launch(scope, keyLane, CoroutineStart.DEFAULT, (s, c) -> {
                try {
                    sendKeyCode(socket, code);
                } catch (Throwable error) {
                    Log.w("TorbezaGtv", "key not sent", error);
                }
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        synchronized (pendingKeys) {
            pendingKeys.addLast(code);
        }
        connectIfPaired(context);
    }

    /** Opens the remote session when this phone has paired; otherwise asks the TV to show a code. */
    public static void connectIfPaired(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE);
        String host = prefs.getString("tv_ip", null);
        if (host == null) {
            TvRemote.state.setValue(KeyState.instance);
            return;
        }
        if (prefs.getString("tv_token", null) == null) {
            if (pairingSocket == null && !isActive(pairingJob)) {
                pairingJob = launch(new PairingCoroutine(host, null, (byte) 0));
            }
            return;
        }
        if (tvSocket == null && !isActive(sessionJob)) {
            sessionJob = launch(new TvRemoteCoroutine(host, prefs, null, (byte) 0));
        }
    }

    /** Checks the code the TV shows over the open pairing connection (TvRemoteCoroutine label 1). */
    public static void submitCode(Context context, String code) {
        SSLSocket socket = pairingSocket;
        if (socket == null) {
            connectIfPaired(context);
            return;
        }
        launch(new TvRemoteCoroutine(socket, code, context, null));
    }

    private static boolean isActive(Job job) {
        return job != null && job.isActive();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Job launch(Object block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** Presses a key once: remote message field 10 {1: key code, 2: direction 3 (short press)}. */
    public static void sendKeyCode(SSLSocket socket, int code) throws IOException {
        Holder inject = new Holder((byte) 11);
        inject.writeInt(1, code);
        inject.writeInt(2, 3);
        byte[] payload = inject.toByteArray();
        ByteArrayOutputStream envelope = new ByteArrayOutputStream();
        EmptyEffect.writeVarint(envelope, 82L);
        EmptyEffect.writeVarint(envelope, payload.length);
        envelope.write(payload);
        writeMessage(socket, envelope.toByteArray());
        Log.i("TorbezaGtv", "key " + code);
    }

    /** Pairing message: {1: protocol version 2, 2: status 200, field: payload}. */
    public static byte[] encodeRequest(int field, Holder payload) {
        Holder request = new Holder((byte) 11);
        request.writeInt(1, 2);
        request.writeInt(2, 200);
        request.writeBytes(field, payload.toByteArray());
        return request.toByteArray();
    }

    /** One varint-length-prefixed frame; null when the stream ends. */
    public static byte[] readMessage(InputStream in) throws IOException {
        long length = EmptyEffect.readVarint(in);
        if (length < 0) {
            return null;
        }
        byte[] frame = in.readNBytes((int) length);
        return frame.length == length ? frame : null;
    }

    public static void writeMessage(Socket socket, byte[] message) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        EmptyEffect.writeVarint(frame, message.length);
        frame.write(message);
        // Key presses and the session's replies share the stream
        synchronized (socket) {
            OutputStream out = socket.getOutputStream();
            out.write(frame.toByteArray());
            out.flush();
        }
    }

    /** PairingCoroutine's name for createSocket. */
    public static SSLSocket openSocket(String host, int port) throws Exception {
        return createSocket(host, port);
    }

    /**
     * TLS to the TV presenting this phone's certificate. The TV's own certificate is self-signed,
     * so any is accepted: the pairing code binds both keys. A TV that no longer knows this phone
     * refuses the handshake, which surfaces here as an SSLException.
     */
    public static SSLSocket createSocket(String host, int port) throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(clientKeys(), null);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), new TrustManager[]{new AnyServer()}, null);
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
        try {
            socket.connect(new InetSocketAddress(host, port), 5000);
            socket.startHandshake();
        } catch (Exception e) {
            socket.close();
            throw e;
        }
        return socket;
    }

    /**
     * The key store holding this phone's key pair and self-signed certificate, made on first use:
     * generated in software and imported, so that the certificate read back by the pairing check
     * is the one the sockets present.
     */
    private static synchronized KeyStore clientKeys() throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        if (!store.containsAlias(KEY_ALIAS)) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            X500Name name = new X500Name("CN=Torbeza");
            long now = System.currentTimeMillis();
            JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now),
                new Date(now - 86_400_000L), new Date(now + 20 * 365 * 86_400_000L), name, pair.getPublic());
            X509Certificate certificate = new JcaX509CertificateConverter()
                .getCertificate(builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
            store.setKeyEntry(KEY_ALIAS, pair.getPrivate(), null, new Certificate[]{certificate});
        }
        return store;
    }

    // Accepts the TV's self-signed certificate
    private static final class AnyServer implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
