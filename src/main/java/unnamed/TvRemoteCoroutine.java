/*
 * Runs one of four jobs chosen by label: 0 keeps a remote-control session with the TV open and
 * answers its messages, 1 finishes pairing by proving a code, 2 turns the TV off or wakes it, and
 * any other label launches two player coroutines. create copies the arguments into a fresh
 * instance bound to a continuation and the scope, and invoke runs that instance. invokeSuspend
 * does the work in one pass without suspending. The jobs share state through static fields: the
 * live socket, the pairing socket, the queue of pending key codes and the posted connection state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class TvRemoteCoroutine extends ContinuationBase implements ContentBlock {
    /**
     * Holds the coroutine scope for labels 0, 2 and 3, and the SSL socket for label 1.
     */
    public Object receiver;
    /**
     * Holds the host for labels 0 and 2, the pairing code for label 1, and a PlayerHolder for any
     * other label.
     */
    public final Object arg0;

    /**
     * Chooses which job invoke, create and invokeSuspend run. It is fixed at construction.
     */
    public final byte label;
    /**
     * Holds SharedPreferences for label 0, a Context for labels 1 and 2, and a PlaybackTarget for
     * any other label.
     */
    public final Object arg1;

    /**
     * Pairing form: the socket goes straight into receiver, and create copies it from there.
     */
    public TvRemoteCoroutine(SSLSocket socket, String code, Context context, Continuation2 continuation) {
        super(2, continuation);
        this.label = (byte) 1;
        this.receiver = socket;
        this.arg0 = code;
        this.arg1 = context;
    }

    /**
     * General form with a given label. receiver stays null until create stores the scope in it.
     */
    public TvRemoteCoroutine(Object first, Object second, Continuation2 continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.arg0 = first;
        this.arg1 = second;
    }

    /**
     * Power form: arg0 is the host and arg1 the Context.
     */
    public TvRemoteCoroutine(Continuation2 continuation, Context context, String host) {
        super(2, continuation);
        this.label = (byte) 2;
        this.arg1 = context;
        this.arg0 = host;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.label) {
            case 0:
                return ((TvRemoteCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((TvRemoteCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((TvRemoteCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((TvRemoteCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        byte label = this.label;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (label) {
            case 0:
                TvRemoteCoroutine remoteCoroutine = new TvRemoteCoroutine((String) arg0, (SharedPreferences) arg1, continuation, (byte) 0);
                remoteCoroutine.receiver = value;
                return remoteCoroutine;
            case 1:
                return new TvRemoteCoroutine((SSLSocket) this.receiver, (String) arg0, (Context) arg1, continuation);
            case 2:
                TvRemoteCoroutine powerCoroutine = new TvRemoteCoroutine(continuation, (Context) arg1, (String) arg0);
                powerCoroutine.receiver = value;
                return powerCoroutine;
            default:
                TvRemoteCoroutine playerCoroutine = new TvRemoteCoroutine((PlayerHolder) arg0, (PlaybackTarget) arg1, continuation, (byte) 3);
                playerCoroutine.receiver = value;
                return playerCoroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                Alignment.throwOnFailure(result);
                SSLSocket socket;
                try {
                    // Connects to the host on port 6466. Any failure, including an SSL handshake
                    // failure, ends the job after the cleanup below.
                    socket = TorbezaRemote.createSocket((String) this.arg0, 6466);
                } catch (Throwable error) {
                    Log.w("TorbezaGtv", "remote connection failed", error);
                    // The queue is cleared under its lock, so keys pressed before the failure are
                    // dropped and not sent on a later connection.
                    SyncLock pendingKeys = TorbezaRemote.pendingKeys;
                    synchronized (pendingKeys) {
                        pendingKeys.clear();
                    }
                    // On an SSL failure the stored token is removed, which matches the message
                    // telling the user that the TV wants to pair again.
                    boolean sslFailure = error instanceof SSLException;
                    if (sslFailure) {
                        ((SharedPreferences) this.arg1).edit().remove("tv_token").apply();
                    }
                    EventChannel eventChannel = TvRemote.state;
                    String text = sslFailure ? "The TV asked to pair again. Tap Try again." : "Couldn't reach the TV. Is it on?";
                    eventChannel.post(null, new ErrorEvent(text));
                    return unit;
                }
                // The socket is published before reading starts. The cleanup after the loop
                // compares against it to tell whether this socket is still the current one.
                TorbezaRemote.tvSocket = socket;
                try {
                    InputStream inputStream = socket.getInputStream();
                    // Reads frames until readMessage returns null, or until an exception leaves
                    // the loop. The checks are chained with else-if, so a frame carrying several
                    // keys is handled only under the first of 1, 2, 8 and 40 that it has.
                    while (true) {
                        byte[] frame = TorbezaRemote.readMessage(inputStream);
                        if (frame == null) {
                            break;
                        }
                        SerializedLength message = EmptyEffect.parseMessage(frame);
                        if (message.hasKey(1)) {
                            // Configuration request: store the TV's name and answer with features and device info
                            byte[] configBytes = (byte[]) ((HashMap) message.secondary).get(1);
                            // A missing field becomes an empty array, which is then parsed in
                            // place of the absent value.
                            if (configBytes == null) {
                                configBytes = new byte[0];
                            }
                            SerializedLength configMessage = EmptyEffect.parseMessage(configBytes);
                            SerializedLength infoMessage;
                            if (configMessage.hasKey(2)) {
                                byte[] infoBytes = (byte[]) ((HashMap) configMessage.secondary).get(2);
                                if (infoBytes == null) {
                                    infoBytes = new byte[0];
                                }
                                infoMessage = EmptyEffect.parseMessage(infoBytes);
                            } else {
                                infoMessage = null;
                            }
                            byte[] primaryBytes;
                            String primaryName;
                            // The name is built from field 2 of the info message first, then field
                            // 1. Either part may be null.
                            if (infoMessage != null && (primaryBytes = (byte[]) ((HashMap) infoMessage.secondary).get(2)) != null) {
                                primaryName = new String(primaryBytes, Charsets.UTF_8);
                            } else {
                                primaryName = null;
                            }
                            byte[] secondaryBytes;
                            String secondaryName;
                            if (infoMessage != null && (secondaryBytes = (byte[]) ((HashMap) infoMessage.secondary).get(1)) != null) {
                                secondaryName = new String(secondaryBytes, Charsets.UTF_8);
                            } else {
                                secondaryName = null;
                            }
                            // Blank parts are dropped and the rest are joined with a space. For
                            // example "Living Room" and "TV" give "Living Room TV", and if both
                            // parts are blank nothing is stored.
                            List nameParts = CollectionsKt.listOf(new String[]{primaryName, secondaryName});
                            ArrayList nonBlankParts = new ArrayList();
                            Iterator partIterator = nameParts.iterator();
                            while (partIterator.hasNext()) {
                                Object part = partIterator.next();
                                if (!StringUtils.isBlank((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            String tvName = Lists.joinToString$default(nonBlankParts, " ", null, null, null, 62);
                            if (!StringUtils.isBlank(tvName)) {
                                TvRemote.tvName = tvName;
                                ((SharedPreferences) this.arg1).edit().putString("tv_name", tvName).apply();
                            }
                            // The TV's field 1 is masked with 611. If no bits remain, the full 611
                            // is sent. For example, 3 gives 3 because 611 & 3 = 3, while 0 falls
                            // back to 611.
                            int features = 611;
                            int and = configMessage.getLongValue(1) & 611;
                            Integer num = new Integer(and);
                            num = num.intValue() == 0 ? null : num;
                            if (num != null) {
                                features = num.intValue();
                            }
                            // The reply is nested: the feature value and a device-info record are
                            // written together, and the whole block is wrapped under tag 10 with
                            // its length in front.
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            EmptyEffect.writeVarint(byteArrayOutputStream, 8L);
                            // The int is widened with a 32-bit mask so that a negative value is
                            // written as its unsigned form and not sign-extended.
                            EmptyEffect.writeVarint(byteArrayOutputStream, features & 4294967295L);
                            Holder holder = new Holder((byte) 11);
                            holder.writeInt(3, 1);
                            holder.writeString("1", 4);
                            holder.writeString("app.torbeza", 5);
                            holder.writeString("1.0.0", 6);
                            byte[] deviceInfo = ((ByteArrayOutputStream) holder.buffer).toByteArray();
                            EmptyEffect.writeVarint(byteArrayOutputStream, 18L);
                            EmptyEffect.writeVarint(byteArrayOutputStream, deviceInfo.length);
                            byteArrayOutputStream.write(deviceInfo);
                            ByteArrayOutputStream envelope = new ByteArrayOutputStream();
                            byte[] configureBytes = byteArrayOutputStream.toByteArray();
                            EmptyEffect.writeVarint(envelope, 10L);
                            EmptyEffect.writeVarint(envelope, configureBytes.length);
                            envelope.write(configureBytes);
                            byte[] reply = envelope.toByteArray();
                            TorbezaRemote.writeMessage(socket, reply);
                        } else if (message.hasKey(2)) {
                            ByteArrayOutputStream featureStream = new ByteArrayOutputStream();
                            EmptyEffect.writeVarint(featureStream, 8L);
                            EmptyEffect.writeVarint(featureStream, 611 & 4294967295L);
                            ByteArrayOutputStream envelope = new ByteArrayOutputStream();
                            byte[] featureBytes = featureStream.toByteArray();
                            EmptyEffect.writeVarint(envelope, 18L);
                            EmptyEffect.writeVarint(envelope, featureBytes.length);
                            envelope.write(featureBytes);
                            byte[] reply = envelope.toByteArray();
                            TorbezaRemote.writeMessage(socket, reply);
                        } else if (message.hasKey(8)) {
                            // Echo the received value back under tag 74
                            ByteArrayOutputStream echoStream = new ByteArrayOutputStream();
                            byte[] pingBytes = (byte[]) ((HashMap) message.secondary).get(8);
                            if (pingBytes == null) {
                                pingBytes = new byte[0];
                            }
                            // The value read from field 1 of the ping payload is echoed back. It
                            // is masked to unsigned 32 bits in the same way as the feature value.
                            int pingValue = EmptyEffect.parseMessage(pingBytes).getLongValue(1);
                            EmptyEffect.writeVarint(echoStream, 8L);
                            EmptyEffect.writeVarint(echoStream, pingValue & 4294967295L);
                            ByteArrayOutputStream envelope = new ByteArrayOutputStream();
                            byte[] echoBytes = echoStream.toByteArray();
                            EmptyEffect.writeVarint(envelope, 74L);
                            EmptyEffect.writeVarint(envelope, echoBytes.length);
                            envelope.write(echoBytes);
                            byte[] reply = envelope.toByteArray();
                            TorbezaRemote.writeMessage(socket, reply);
                        } else if (message.hasKey(40)) {
                            EventChannel eventChannel = TvRemote.state;
                            // Ready is posted before the queue is drained, so the state already
                            // shows ready while the queued keys are going out.
                            eventChannel.post(null, new ReadyState(TvRemote.tvName));
                            // Send the keys that were queued while the connection was not ready
                            while (true) {
                                SyncLock syncLock = TorbezaRemote.pendingKeys;
                                Integer keyCode;
                                // One key is taken per lock acquisition, so the lock is never held
                                // while writing to the socket.
                                synchronized (syncLock) {
                                    keyCode = (Integer) (syncLock.isEmpty() ? null : syncLock.removeFirst());
                                }
                                if (keyCode == null) {
                                    break;
                                }
                                TorbezaRemote.sendKeyCode(socket, keyCode.intValue());
                            }
                        }
                    }
                } catch (Throwable error) {
                    Log.w("TorbezaGtv", "remote connection ended", error);
                }
                try {
                    // Close errors are ignored. The socket is finished either way.
                    socket.close();
                } catch (Throwable ignored) {
                }
                // Only the socket still current is cleared. If a newer connection replaced
                // tvSocket in the meantime, that connection and its state are left untouched.
                if (TorbezaRemote.tvSocket == socket) {
                    TorbezaRemote.tvSocket = null;
                    EventChannel eventChannel = TvRemote.state;
                    // Only a ready state is replaced. An error posted elsewhere stays in place.
                    if (eventChannel.getValue() instanceof ReadyState) {
                        eventChannel.post(null, new ConnectedEvent(TvRemote.tvName));
                    }
                }
                return unit;
            }
            case 1: {
                Alignment.throwOnFailure(result);
                try {
                    // The client key comes from the AndroidKeyStore alias, and the server key from
                    // the peer's first certificate. A key that is not RSA throws
                    // ClassCastException, which leads to the "interrupted" message.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    PublicKey publicKey = keyStore.getCertificate("torbeza-tv-remote").getPublicKey();
                    RSAPublicKey clientKey = (RSAPublicKey) publicKey;
                    PublicKey peerPublicKey = ((SSLSocket) this.receiver).getSession().getPeerCertificates()[0].getPublicKey();
                    RSAPublicKey serverKey = (RSAPublicKey) peerPublicKey;
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    String code = (String) this.arg0;
                    // The secret is the SHA-256 of both keys and the code's hex bytes after its first byte,
                    // whose first byte must equal the code's first byte.
                    for (BigInteger bigInteger : (List<BigInteger>) CollectionHelpers.listOf(new BigInteger[]{clientKey.getModulus(), clientKey.getPublicExponent(), serverKey.getModulus(), serverKey.getPublicExponent()})) {
                        // BigInteger.toByteArray is two's complement and may start with a zero
                        // sign byte. Skipping all leading zeros means only the magnitude bytes are
                        // hashed. The order of the four numbers is fixed: client modulus, client
                        // exponent, server modulus, server exponent.
                        byte[] numberBytes = bigInteger.toByteArray();
                        ArrayList significantBytes = new ArrayList();
                        boolean started = false;
                        // skip leading zero bytes
                        for (byte value : numberBytes) {
                            if (started) {
                                significantBytes.add(Byte.valueOf(value));
                            } else if (value != 0) {
                                significantBytes.add(Byte.valueOf(value));
                                started = true;
                            }
                        }
                        messageDigest.update(Lists.toByteArray(significantBytes));
                    }
                    // The first two hex characters are the check byte, and the rest are split into
                    // pairs. For example "A1B2C3" gives check "A1" and pairs "B2" and "C3". An odd
                    // tail such as "B2C" gives "B2" and "C", which parses to 0x0C.
                    String substring = code.substring(2);
                    int length = substring.length();
                    int i = length / 2;
                    int i2 = length % 2 == 0 ? 0 : 1;
                    ArrayList hexPairs = new ArrayList(i + i2);
                    int i3 = 0;
                    while (i3 >= 0 && i3 < length) {
                        int i4 = i3 + 2;
                        if (i4 < 0 || i4 > length) {
                            i4 = length;
                        }
                        CharSequence subSequence = substring.subSequence(i3, i4);
                        hexPairs.add(subSequence.toString());
                        i3 = i4;
                    }
                    ArrayList codeBytes = new ArrayList(CollectionHelpers.sizeOrDefault(hexPairs));
                    Iterator pairIterator = hexPairs.iterator();
                    while (pairIterator.hasNext()) {
                        String hexPair = (String) pairIterator.next();
                        CharInputStreamReader.checkRadix(16);
                        // Integer.parseInt throws NumberFormatException, a subclass of
                        // IllegalArgumentException, on non-hex text, so such a code ends in the
                        // "didn't match" message. The byte cast keeps the low 8 bits, so "FF"
                        // becomes -1.
                        codeBytes.add(Byte.valueOf((byte) Integer.parseInt(hexPair, 16)));
                    }
                    messageDigest.update(Lists.toByteArray(codeBytes));
                    byte[] digest = messageDigest.digest();
                    // The first digest byte is masked to 0 to 255 so that it can be compared with
                    // the unsigned value parsed from the two check characters.
                    int firstByte = digest[0] & 255;
                    String checkHex = ((String) this.arg0).substring(0, 2);
                    CharInputStreamReader.checkRadix(16);
                    if (firstByte != Integer.parseInt(checkHex, 16)) {
                        throw new IllegalArgumentException("wrong code");
                    }
                    SSLSocket sslSocket = (SSLSocket) this.receiver;
                    Holder holder = new Holder((byte) 11);
                    holder.writeBytes(1, digest);
                    // The full digest is sent as request 40, and exactly one response frame is
                    // read back.
                    TorbezaRemote.writeMessage(sslSocket, TorbezaRemote.encodeRequest(40, holder));
                    InputStream inputStream = ((SSLSocket) this.receiver).getInputStream();
                    byte[] response = TorbezaRemote.readMessage(inputStream);
                    if (response == null) {
                        throw new IOException("closed");
                    }
                    SerializedLength responseMessage = EmptyEffect.parseMessage(response);
                    // The code is accepted only if field 2 is 200 and key 41 is present. Otherwise
                    // "refused" is thrown, which is an IllegalArgumentException and so shows the
                    // same message as a wrong code.
                    if (responseMessage.getLongValue(2) != 200 || !responseMessage.hasKey(41)) {
                        throw new IllegalArgumentException("refused");
                    }
                    try {
                        // The pairing socket is closed and cleared on both success and failure,
                        // and close errors are ignored.
                        Socket socket = TorbezaRemote.pairingSocket;
                        if (socket != null) {
                            socket.close();
                        }
                    } catch (Throwable ignored) {
                    }
                    TorbezaRemote.pairingSocket = null;
                    ((Context) this.arg1).getSharedPreferences("torbeza", Context.MODE_PRIVATE).edit().putString("tv_token", "paired").apply();
                    EventChannel eventChannel = TvRemote.state;
                    eventChannel.post(null, new ConnectedEvent(TvRemote.tvName));
                    // The session is started again, now that pairing has succeeded.
                    TorbezaRemote.connectIfPaired((Context) this.arg1);
                } catch (Throwable error) {
                    Log.w("TorbezaGtv", "pairing failed", error);
                    try {
                        Socket socket = TorbezaRemote.pairingSocket;
                        if (socket != null) {
                            socket.close();
                        }
                    } catch (Throwable ignored) {
                    }
                    TorbezaRemote.pairingSocket = null;
                    SyncLock syncLock = TorbezaRemote.pendingKeys;
                    synchronized (syncLock) {
                        syncLock.clear();
                    }
                    EventChannel eventChannel = TvRemote.state;
                    // Only IllegalArgumentException gets the code message. A code shorter than two
                    // characters makes substring throw StringIndexOutOfBoundsException, which gets
                    // the "interrupted" message.
                    String text = error instanceof IllegalArgumentException ? "That code didn't match. Tap Try again for a new one." : "Pairing was interrupted. Tap Try again.";
                    eventChannel.post(null, new ErrorEvent(text));
                }
                return unit;
            }
            case 2: {
                Context context = (Context) this.arg1;
                CoroutineScope scope = (CoroutineScope) this.receiver;
                Alignment.throwOnFailure(result);
                // Ports 3001 and then 3000 are probed, with a 700 ms connect timeout each, so the
                // whole probe takes at most about 1.4 s.
                List ports = CollectionHelpers.listOf(new Integer[]{new Integer(3001), new Integer(3000)});
                String host = (String) this.arg0;
                // The TV counts as on when any of its ports accepts a connection; otherwise wake it up.
                probe: {
                    if (!ports.isEmpty()) {
                        Iterator portIterator = ports.iterator();
                        while (portIterator.hasNext()) {
                            int port = ((Number) portIterator.next()).intValue();
                            Object outcome;
                            try {
                                Socket socket = new Socket();
                                try {
                                    socket.connect(new InetSocketAddress(host, port), 700);
                                } catch (Throwable connectError) {
                                    Equality.addSuppressed(socket, connectError);
                                    throw connectError;
                                }
                                socket.close();
                                outcome = unit;
                            } catch (Throwable error) {
                                outcome = new Failure(error);
                            }
                            if (!(outcome instanceof Failure)) {
                                break probe;
                            }
                        }
                    }
                    // Waking needs the MAC address stored under "tv_mac". Without it, an error
                    // asks the user to turn the TV on once.
                    String mac = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).getString("tv_mac", null);
                    if (mac == null) {
                        EventChannel channel = TvRemote.state;
                        ErrorEvent error = new ErrorEvent("Turn the TV on once with its remote so Torbeza can learn how to wake it.");
                        channel.post(null, error);
                    } else {
                        TvRemote.sendWakeOnLan(mac, host);
                    }
                    return unit;
                }
                WebSocket webSocket = TorbezaTvClient.connection;
                // Off is sent directly only when a WebSocket exists and the state is ready.
                // Otherwise "#OFF" is queued and a connection is started, with true passed to
                // connect.
                if (webSocket != null && (TvRemote.state.getValue() instanceof ReadyState)) {
                    TorbezaTvClient.sendRequest(webSocket, "off", "ssap://system/turnOff");
                    return unit;
                }
                TorbezaTvClient.mutex.addLast("#OFF");
                TorbezaTvClient.connect(context, true);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                Alignment.throwOnFailure(result);
                // Launches two PlayerCoroutines on the same holder and target, with modes 1 and 2,
                // and returns the result of the second launch.
                Alignment.launch(scope, null, new PlayerCoroutine((PlayerHolder) this.arg0, (PlaybackTarget) this.arg1, null, (byte) 1), 1);
                return Alignment.launch(scope, null, new PlayerCoroutine((PlayerHolder) this.arg0, (PlaybackTarget) this.arg1, null, (byte) 2), 1);
            }
        }
    }
}
