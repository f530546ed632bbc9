/*
 * Runs a TCP client for a paired device: messages go out as frames with a 4-byte header (a type
 * byte and a 24-bit big-endian length) and OPACK-encoded bodies, through writeFrame and readFrame.
 * Calls must come in order: connect, then fetchPairingParams, which stores the salt and server key
 * that pairSetup needs for an SRP exchange with the PIN. pairSetup returns long-term identity data
 * (FourPartBytes) that verifyPairing needs later for an X25519 key agreement and mutual Ed25519
 * signatures. When verifyPairing succeeds it sets readKey and writeKey, and from then on every
 * non-empty frame is sealed with an AEAD cipher under per-direction nonce counters. sendCommand
 * and invokeCommand then send type-8 requests numbered by the shared sequence field.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

/**
 * Connection to an Apple TV: pair setup (SRP with a PIN), pair verify (X25519 and Ed25519)
 * and framed, optionally encrypted messages.
 */
public final class AppleTvConnection {
    /**
     * SRP modulus N. pairSetup computes A = g^a mod N and all session values with it, and hashes
     * it into k and into the H(N) xor H(g) term of M1.
     */
    public static final BigInteger groupPrime = new BigInteger("FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16);
    /**
     * SRP generator g, padded into k and hashed into the H(N) xor H(g) term.
     */
    public static final BigInteger generator = BigInteger.valueOf(5L);
    public final String host;
    public final int port;
    /**
     * Used by connect both as the connect timeout and as the read timeout, in milliseconds. It is
     * stored as a short, so only the low 16 bits of the constructor argument are kept.
     */
    public final short timeout;
    /**
     * Set by connect; readFrame reads every header and body from it.
     */
    public DataInputStream input;
    /**
     * Null before connect and after close; writeFrame takes its output stream from here.
     */
    public Socket socket;
    /**
     * Filled by fetchPairingParams from reply item 2; pairSetup refuses to run while it is null.
     */
    public byte[] salt;
    /**
     * Name taken from the extra info in the last setup reply; stays null when that info is missing
     * or unreadable.
     */
    public String deviceName;
    /**
     * Server SRP value B, filled by fetchPairingParams from reply item 3.
     */
    public byte[] serverPublicKey;
    /**
     * Null until verifyPairing succeeds. While it is null, readFrame returns bodies exactly as
     * they were received.
     */
    public byte[] readKey;
    /**
     * Null until verifyPairing succeeds. While it is null, writeFrame sends bodies in the clear.
     */
    public byte[] writeKey;
    /**
     * Transaction id for the "_x" field, shared by sendCommand and invokeCommand and incremented
     * once per message.
     */
    public long sequence;
    /**
     * Counter for incoming encrypted frames. It starts at zero and advances only when a body is
     * actually decrypted.
     */
    public long readNonce;
    /**
     * Counter for outgoing encrypted frames; it starts at zero and must stay in step with the
     * peer's read counter.
     */
    public long writeNonce;
    /**
     * Supplies the SRP secret, the Ed25519 seed and the ephemeral X25519 secrets.
     */
    public final SecureRandom random;

    public AppleTvConnection(int port, int timeout, String host) {
        this.host = host;
        this.port = port;
        this.timeout = (short) timeout;
        // The first transaction id is random in the range 0 to 65534.
        this.sequence = new SecureRandom().nextInt(65535);
        this.random = new SecureRandom();
    }

    /**
     * Sends a pair-verify start (frame type 5) that holds step 1 and 32 random bytes as the key
     * item. It reports true only when the next frame read back has type 6. Any exception,
     * including a read timeout, gives false.
     */
    public final boolean verifyAccess() {
        try {
            KeyValue[] items = new KeyValue[2];
            items[0] = new KeyValue(6, new byte[]{1});
            byte[] publicKey = new byte[32];
            random.nextBytes(publicKey);
            items[1] = new KeyValue(3, publicKey);
            ByteArrayOutputStream tlv = new ByteArrayOutputStream();
            // Each value is written as type, length, data. A 32-byte key becomes 34 bytes, and a
            // 300-byte value becomes two items of 255 and 45 bytes. Because the loop is do-while,
            // an empty value still yields one item with length 0.
            for (int i = 0; i < 2; i++) {
                KeyValue item = items[i];
                int type = ((Number) item.key).intValue();
                byte[] value = (byte[]) item.value;
                int offset = 0;
                // TLV values are split into chunks of at most 255 bytes
                do {
                    int count = Math.min(255, value.length - offset);
                    tlv.write(type);
                    tlv.write(count);
                    tlv.write(value, offset, count);
                    offset += count;
                } while (offset < value.length);
            }
            KeyValue[] fields = new KeyValue[2];
            fields[0] = new KeyValue("_pd", tlv.toByteArray());
            fields[1] = new KeyValue("_auTy", 4);
            LinkedHashMap request = Maps.linkedMapOf(fields);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            OpackWriter.write(body, request);
            writeFrame(5, body.toByteArray());
            // Only the frame type is checked; the body is not decoded.
            return ((Number) readFrame().key).intValue() == 6;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Sends one pairing message and returns its parsed TLV payload. The OPACK request goes out as
     * a frame of the given type, and replies are read until a pairing frame arrives. That reply is
     * decoded and checked for an "_em" text. Its "_pd" bytes are then split into a map keyed by
     * Integer item type, and item 7 is turned into an exception. Every failure is rethrown
     * unchanged.
     */
    public final LinkedHashMap sendPairRequest(int type, LinkedHashMap request) {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            OpackWriter.write(body, request);
            writeFrame(type, body.toByteArray());
            int frameType;
            byte[] frameBody;
            // frames that are not pairing replies are skipped
            do {
                KeyValue frame = readFrame();
                frameType = ((Number) frame.key).intValue();
                frameBody = (byte[]) frame.value;
            } while (3 > frameType || frameType >= 7);
            Object decoded = new OpackReader(frameBody).read();
            // A reply that does not decode to a map is treated as absent and ends in the "no
            // pairing data" exception.
            Map reply = decoded instanceof Map ? (Map) decoded : null;
            Object errorValue = reply != null ? reply.get("_em") : null;
            String errorMessage = errorValue instanceof String ? (String) errorValue : null;
            if (errorMessage != null) {
                // When the error text contains "home", the exception carries a settings hint; any
                // other text is passed on behind a prefix.
                throw new AppleTvException(TextSearch.contains(errorMessage, "home", true)
                        ? "The Apple TV only allows people in its Home. On it, open Settings, AirPlay and HomeKit, Allow Access, and choose Anyone on the Same Network. Then tap the key again."
                        : "The Apple TV said: ".concat(errorMessage));
            }
            Object pairDataValue = reply != null ? reply.get("_pd") : null;
            byte[] pairData = pairDataValue instanceof byte[] ? (byte[]) pairDataValue : null;
            if (pairData == null) {
                throw new AppleTvException("The Apple TV sent no pairing data");
            }

            // Keys are boxed Integers, so later calls such as get(2) box to the same Integer and
            // find the entry.
            LinkedHashMap pairDataParsed = new LinkedHashMap();
            int i = 0;
            // Stops when fewer than two bytes remain. For example, 02 03 aa bb cc 02 01 dd yields
            // item 2 = aa bb cc dd, joined from two chunks.
            while (i + 2 <= pairData.length) {
                int itemType = pairData[i] & 0xff;
                int length = pairData[i + 1] & 0xff;
                byte[] existing = (byte[]) pairDataParsed.get(itemType);
                if (existing == null) {
                    existing = new byte[0];
                }
                // values split over several items of the same type are joined
                pairDataParsed.put(itemType, ByteArrays.concat(existing, ByteArrays.copyOfRange(pairData, i + 2, i + 2 + length)));
                // Skips the two header bytes plus the value length to reach the next item.
                i += length + 2;
            }

            // Item 7 holds an error code from the device; its first byte picks the message below.
            byte[] error = (byte[]) pairDataParsed.get(7);
            if (error != null) {
                // An empty error item gives a null code and falls through to the generic message.
                Integer errorId = error.length == 0 ? null : Integer.valueOf(error[0]);
                String message;
                if (errorId != null && errorId == 2) {
                    message = "Wrong PIN";
                } else if (errorId != null && errorId == 3) {
                    byte[] waitBytes = (byte[]) pairDataParsed.get(8);
                    Object waitSource;
                    if (waitBytes != null) {
                        // little-endian number of seconds
                        long seconds = 0L;
                        for (int index = 0; index < waitBytes.length; index++) {
                            seconds |= (waitBytes[index] & 0xffL) << (index << 3);
                        }
                        waitSource = seconds;
                    } else {
                        waitSource = "a few";
                    }
                    message = "Too many tries. Wait " + waitSource + " seconds";
                } else if (errorId != null && (errorId == 4 || errorId == 5)) {
                    message = "The Apple TV refuses more pairings for now";
                } else if (errorId != null && (errorId == 6 || errorId == 7)) {
                    message = "The Apple TV is busy pairing with something else";
                } else {
                    // An empty error item prints "null" as the code.
                    message = "The Apple TV refused (error " + (error.length != 0 ? Byte.valueOf(error[0]) : null) + ")";
                }

                throw new AppleTvException(message);
            }

            return pairDataParsed;
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so an AppleTvException reaches the
            // caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closes the socket and clears the field. Keys, counters and the input field are left as they
     * are.
     */
    public final void close() {
        try {
            Socket socket = this.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable ignored) {
            // errors while closing are ignored
        }

        this.socket = null;
    }

    /**
     * Opens a fresh socket and replaces any previous one. Because the same timeout is set as
     * SO_TIMEOUT, a readFrame that waits longer throws a SocketTimeoutException. Per the Socket
     * API, a timeout of 0 means waiting without limit.
     */
    public final void connect() {
        try {
            close();
            Socket socket = new Socket();
            InetSocketAddress address = new InetSocketAddress(host, port);
            short timeout = this.timeout;
            socket.connect(address, timeout);
            socket.setSoTimeout(timeout);
            // Disabling Nagle sends each small frame at once instead of holding it for more data.
            socket.setTcpNoDelay(true);
            this.socket = socket;
            // Every later read depends on this stream, so connect must come before any frame is
            // read.
            this.input = new DataInputStream(socket.getInputStream());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a fire-and-forget request ("_t" 1) as frame type 8 and does not wait for a reply. The
     * post-increment uses the current sequence as "_x" and then advances it.
     */
    public final void sendCommand(LinkedHashMap command) throws AppleTvException {
        KeyValue[] items = new KeyValue[4];
        items[0] = new KeyValue("_i", "_tiC");
        items[1] = new KeyValue("_t", 1);
        items[2] = new KeyValue("_c", command);
        items[3] = new KeyValue("_x", sequence++);
        LinkedHashMap message = Maps.linkedMapOf(items);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        OpackWriter.write(body, message);
        writeFrame(8, body.toByteArray());
    }

    /**
     * Runs SRP with the PIN, then exchanges encrypted long-term identities. fetchPairingParams
     * must have run first on the same connection.
     */
    public final FourPartBytes pairSetup(String pin) throws InvalidKeyException, NoSuchAlgorithmException, AppleTvException {
        byte[] salt = this.salt;
        if (salt == null) {
            throw new AppleTvException("Pairing was not started");
        }
        // fetchPairingParams stores the salt before it checks the key. A reply with a salt but no
        // key therefore gets past the salt check and fails here with a NullPointerException.
        byte[] serverPublic = Objects.requireNonNull(this.serverPublicKey);
        byte[] mySecret = new byte[32];
        random.nextBytes(mySecret);
        // The 32 random bytes become the non-negative secret exponent a.
        BigInteger a = new BigInteger(1, mySecret);
        BigInteger A = generator.modPow(a, groupPrime);
        BigInteger B = new BigInteger(1, serverPublic);
        // A B that is a multiple of N would make the shared value independent of the PIN, so it is
        // rejected before any proof is sent.
        if (B.mod(groupPrime).signum() == 0) {
            throw new AppleTvException("The Apple TV sent a bad key");
        }
        // SRP: k = H(N, pad(g)), u = H(pad(A), pad(B)), x = H(salt, H("Pair-Setup:" + pin))
        byte[] groupHash = BinaryPlist.hash(BinaryPlist.toBytes(groupPrime), BinaryPlist.toPaddedBytes(generator));
        BigInteger k = new BigInteger(1, groupHash);
        byte[] uHash = BinaryPlist.hash(BinaryPlist.toPaddedBytes(A), BinaryPlist.toPaddedBytes(B));
        BigInteger u = new BigInteger(1, uHash);
        byte[] xHash = BinaryPlist.hash(salt, BinaryPlist.hash("Pair-Setup:".concat(pin).getBytes(Charsets.UTF_8)));
        BigInteger x = new BigInteger(1, xHash);
        // S = (B - k*g^x)^(a + u*x) mod N. The inner mod keeps the base in the range 0 to N-1 even
        // when B is smaller than k*g^x.
        BigInteger sClient = B.subtract(k.multiply(generator.modPow(x, groupPrime))).mod(groupPrime)
                .modPow(a.add(u.multiply(x)), groupPrime);
        // The session key K = H(S) feeds M1, M2 and both HKDF keys below.
        byte[] sessionKey = BinaryPlist.hash(BinaryPlist.toBytes(sClient));
        byte[] nHash = BinaryPlist.hash(new byte[][]{BinaryPlist.toBytes(groupPrime)});
        byte[] gHash = BinaryPlist.hash(new byte[][]{BinaryPlist.toBytes(generator)});
        // Both digests come from the same hash, so nHash's length fits gHash too.
        int length = nHash.length;
        byte[] hnxg = new byte[length];
        for (int i = 0; i < length; i++) {
            hnxg[i] = (byte) (nHash[i] ^ gHash[i]);
        }
        Charset charset = Charsets.UTF_8;
        // M1 = H(H(N) xor H(g), H("Pair-Setup"), salt, A, B, K), with "Pair-Setup" as the SRP user
        // name.
        byte[] m1 = BinaryPlist.hash(hnxg, BinaryPlist.hash("Pair-Setup".getBytes(charset)), salt,
                BinaryPlist.toBytes(A), BinaryPlist.toBytes(B), sessionKey);
        byte[] clientPublic = BinaryPlist.toBytes(A);
        // The device must answer with M2 = H(A, M1, K); only a peer that derived the same K from
        // the PIN can produce it.
        byte[] expectedM2 = BinaryPlist.hash(BinaryPlist.toBytes(A), m1, sessionKey);
        // Step 3 carries the client value A as item 3 and the proof M1 as item 4.
        byte[] m1Tlv = TlvCodec.encode(new KeyValue[]{
                new KeyValue(6, new byte[]{3}),
                new KeyValue(3, clientPublic),
                new KeyValue(4, m1)});
        byte[] m2Proof = (byte[]) sendPairRequest(4, Maps.linkedMapOf(new KeyValue[]{
                new KeyValue("_pd", m1Tlv),
                new KeyValue("_pwTy", 1)})).get(4);
        // A device error item would already have thrown in sendPairRequest, so this covers a reply
        // that has neither an error nor a proof.
        if (m2Proof == null) {
            throw new AppleTvException("Wrong PIN");
        }
        if (!Arrays.equals(m2Proof, expectedM2)) {
            throw new AppleTvException("The Apple TV could not prove it knows the PIN");
        }

        // Generates a new long-term Ed25519 key: the 32-byte seed is hashed with SHA-512, pruned
        // into a scalar and multiplied to get myPublic.
        byte[] mySeed = new byte[32];
        random.nextBytes(mySeed);
        byte[] myPublic = new byte[32];
        Sha512Digest digest = new Sha512Digest();
        byte[] seedHash = new byte[64];
        digest.update(mySeed, 0, 32);
        digest.finish(seedHash);
        byte[] myScalar = new byte[32];
        BinaryPlist.pruneScalar(seedHash, myScalar);
        BinaryPlist.publicKeyFromScalar(myScalar, myPublic);
        // A new random identifier is made for each pairing; it is returned so verifyPairing can
        // present the same one.
        String myIdentifier = UUID.randomUUID().toString();
        // Two keys derived from K with different labels: one is mixed into the signed data, the
        // other encrypts steps 5 and 6.
        byte[] controllerSignKey = BinaryPlist.hkdf("Pair-Setup-Controller-Sign-Salt", "Pair-Setup-Controller-Sign-Info", sessionKey);
        byte[] encryptKey = BinaryPlist.hkdf("Pair-Setup-Encrypt-Salt", "Pair-Setup-Encrypt-Info", sessionKey);
        // The signed data is controllerSignKey, then the identifier bytes, then myPublic.
        byte[] controllerDeriveInfo = ByteArrays.concat(ByteArrays.concat(controllerSignKey, myIdentifier.getBytes(charset)), myPublic);
        byte[] controllerProof = new byte[64];
        BinaryPlist.sign(controllerDeriveInfo.length, mySeed, controllerDeriveInfo, controllerProof);
        LinkedHashMap extraInfo = Maps.linkedMapOf(new KeyValue("name", "Torbeza"));
        ByteArrayOutputStream extraStream = new ByteArrayOutputStream();
        OpackWriter.write(extraStream, extraInfo);
        // The step 5 plaintext holds the identifier (1), the public key (3), the signature (10)
        // and the OPACK extra info (17).
        byte[] m5Plain = TlvCodec.encode(new KeyValue[]{
                new KeyValue(1, myIdentifier.getBytes(charset)),
                new KeyValue(3, myPublic),
                new KeyValue(10, controllerProof),
                new KeyValue(17, extraStream.toByteArray())});
        byte[] m5Nonce = BinaryPlist.nonceFromLabel("PS-Msg05");
        // Sealed with the setup key under the fixed "PS-Msg05" nonce; there is no associated data.
        byte[] m5Encrypted = BinaryPlist.aead(true, encryptKey, m5Nonce, m5Plain, null);
        byte[] m5Tlv = TlvCodec.encode(new KeyValue[]{
                new KeyValue(6, new byte[]{5}),
                new KeyValue(5, m5Encrypted)});
        LinkedHashMap m6 = sendPairRequest(4, Maps.linkedMapOf(new KeyValue[]{
                new KeyValue("_pd", m5Tlv),
                new KeyValue("_pwTy", 1)}));
        byte[] m6Nonce = BinaryPlist.nonceFromLabel("PS-Msg06");
        // Item 5 of the step 6 reply is the device's sealed identity.
        byte[] m6Encrypted = (byte[]) m6.get(5);
        if (m6Encrypted == null) {
            throw new AppleTvException("Pairing was not completed");
        }
        // Decrypted under the matching "PS-Msg06" nonce and split back into TLV items.
        LinkedHashMap m6Parsed = TlvCodec.decode(BinaryPlist.aead(false, encryptKey, m6Nonce, m6Encrypted, null));

        // the device name is optional; any failure reading it is ignored
        try {
            Object extraData = m6Parsed.get(17);
            Objects.requireNonNull(extraData);
            Map info = (Map) new OpackReader((byte[]) extraData).read();
            Object name = info.get("name");
            deviceName = name instanceof String ? (String) name : null;
            info.get("model");
        } catch (Throwable ignored) {
        }

        // The device's long-term public key (item 3) and identifier (item 1) are both required;
        // verifyPairing later checks the device against them.
        byte[] theirPublic = (byte[]) m6Parsed.get(3);
        if (theirPublic == null) {
            throw new AppleTvException("The Apple TV sent no identity");
        }
        byte[] theirIdentifier = (byte[]) m6Parsed.get(1);
        if (theirIdentifier == null) {
            throw new AppleTvException("The Apple TV sent no identity");
        }
        // verifyPairing later reads these back as seed, tag, peerPublicKey and peerIdentifier, so
        // the caller must keep this object for later connections.
        return new FourPartBytes(mySeed, myIdentifier, theirPublic, theirIdentifier);
    }

    /**
     * Starts pair setup with frame type 3 (items 0 = 0 and step 6 = 1) and stores the returned
     * salt and server key for pairSetup. A missing salt or key throws.
     */
    public final void fetchPairingParams() {
        try {
            KeyValue[] items = new KeyValue[2];
            items[0] = new KeyValue(0, new byte[]{0});
            items[1] = new KeyValue(6, new byte[]{1});
            ByteArrayOutputStream tlv = new ByteArrayOutputStream();
            for (int i = 0; i < 2; i++) {
                KeyValue item = items[i];
                int type = ((Number) item.key).intValue();
                byte[] value = (byte[]) item.value;
                int offset = 0;
                do {
                    int count = Math.min(255, value.length - offset);
                    tlv.write(type);
                    tlv.write(count);
                    tlv.write(value, offset, count);
                    offset += count;
                } while (offset < value.length);
            }
            KeyValue[] fields = new KeyValue[2];
            fields[0] = new KeyValue("_pd", tlv.toByteArray());
            fields[1] = new KeyValue("_pwTy", 1);
            LinkedHashMap reply = sendPairRequest(3, Maps.linkedMapOf(fields));
            byte[] replySalt = (byte[]) reply.get(2);
            if (replySalt == null) {
                throw new AppleTvException("The Apple TV sent no salt");
            }
            this.salt = replySalt;
            byte[] replyKey = (byte[]) reply.get(3);
            if (replyKey == null) {
                throw new AppleTvException("The Apple TV sent no key");
            }
            this.serverPublicKey = replyKey;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one frame and returns its type with its body. A non-empty body is opened with readKey,
     * the 4-byte header serves as associated data and readNonce is consumed. Empty bodies are
     * returned as is and use no nonce, which matches writeFrame. The returned body length is the
     * header length minus the 16-byte tag.
     */
    public final KeyValue readFrame() throws AppleTvException {
        try {
            byte[] header = new byte[4];
            input.readFully(header);
            // header: one type byte and a 24-bit big-endian length
            int length = (header[1] & 0xff) << 16 | (header[2] & 0xff) << 8 | header[3] & 0xff;
            byte[] body = new byte[length];
            input.readFully(body);
            byte[] readKey = this.readKey;
            Integer type = header[0] & 0xff;
            if (readKey != null && length > 0) {
                long counter = this.readNonce++;
                byte[] nonce = new byte[12];
                // nonce: little-endian counter in the first 8 bytes
                for (int i = 0; i < 12; i++) {
                    // Counter 1 gives the nonce 01 00 00 00 00 00 00 00 00 00 00 00; the last four
                    // bytes are always zero.
                    nonce[i] = i < 8 ? (byte) (counter >>> (i << 3)) : (byte) 0;
                }
                body = BinaryPlist.aead(false, readKey, nonce, body, header);
            }
            return new KeyValue(type, body);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a request ("_t" 2) and blocks until the response ("_t" 3) with the same "_x" arrives.
     * Frames for other transactions, events and undecodable bodies are read and dropped. The loop
     * ends only on a return, on a thrown "_em" error, or when readFrame fails, for example on the
     * socket read timeout.
     */
    public final Map invokeCommand(String identifier, Map fields) {
        try {
            KeyValue[] items = new KeyValue[4];
            // Takes the current sequence as this request's id and advances the shared counter,
            // just as sendCommand does.
            long transactionId = this.sequence;
            this.sequence = 1L + transactionId;
            items[0] = new KeyValue("_i", identifier);
            items[1] = new KeyValue("_t", 2);
            items[2] = new KeyValue("_c", fields);
            items[3] = new KeyValue("_x", transactionId);
            LinkedHashMap request = Maps.linkedMapOf(items);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            OpackWriter.write(body, request);
            writeFrame(8, body.toByteArray());
            // wait for the response with the same transaction id, skipping everything else
            while (true) {
                KeyValue frame = readFrame();
                int frameType = ((Number) frame.key).intValue();
                byte[] frameBody = (byte[]) frame.value;
                // Only non-empty type-8 frames can carry a response; everything else is skipped.
                if (frameType == 8 && frameBody.length != 0) {
                    Map message;
                    try {
                        Object decoded = new OpackReader(frameBody).read();
                        message = decoded instanceof Map ? (Map) decoded : null;
                    } catch (Throwable e) {
                        message = null;
                    }
                    if (message != null) {
                        Object kind = message.get("_t");
                        // Only Long values count here, so a "_t" or "_x" decoded as another
                        // numeric type is skipped.
                        Long kindValue = kind instanceof Long ? (Long) kind : null;
                        if (kindValue != null && kindValue.longValue() == 3L) {
                            Object transaction = message.get("_x");
                            Long transactionValue = transaction instanceof Long ? (Long) transaction : null;
                            if (transactionValue != null && transactionValue.longValue() == transactionId) {
                                Object error = message.get("_em");
                                if (error != null) {
                                    throw new AppleTvException("The Apple TV said: " + error);
                                }
                                Object content = message.get("_c");
                                Map result = content instanceof Map ? (Map) content : null;
                                // A response without a "_c" map yields the shared empty map
                                // instead of null.
                                return result == null ? MapsKt.emptyMap() : result;
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes one frame. The header is built first because it is the associated data for the AEAD
     * seal. When writeKey is set and the body is non-empty, the length counts the 16-byte tag and
     * one writeNonce is used. For example, a 100-byte encrypted body gives length 116 and the
     * header 08 00 00 74 for type 8.
     */
    public final void writeFrame(int type, byte[] body) throws AppleTvException {
        try {
            byte[] writeKey = this.writeKey;
            // encrypted bodies carry a 16-byte authentication tag
            int length = body.length + (writeKey != null && body.length != 0 ? 16 : 0);
            // Big-endian 24-bit length; each byte cast keeps only the low eight bits of the
            // shifted value.
            byte[] header = {(byte) type, (byte) (length >>> 16), (byte) (length >>> 8), (byte) length};
            if (writeKey != null && body.length != 0) {
                long counter = this.writeNonce++;
                byte[] nonce = new byte[12];
                for (int i = 0; i < 12; i++) {
                    nonce[i] = i < 8 ? (byte) (counter >>> (i << 3)) : (byte) 0;
                }
                body = BinaryPlist.aead(true, writeKey, nonce, body, header);
            }
            OutputStream output = socket.getOutputStream();
            // Header and body go out in a single write, so they leave together on the no-delay
            // socket.
            output.write(ByteArrays.concat(header, body));
            output.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Proves to a previously paired device who this client is and checks the device's identity. It
     * then derives the session keys that turn on frame encryption. A fresh ephemeral X25519 key is
     * sent in step 1. The shared secret from the device's reply decrypts its signed step 2 proof,
     * which is checked against the stored peer key. The client then signs and sends step 3.
     */
    public final void verifyPairing(FourPartBytes fourPart) throws InvalidKeyException, NoSuchAlgorithmException, AppleTvException {
        String myIdentifier = fourPart.tag;
        this.writeKey = null;
        this.readKey = null;
        // Ephemeral secret, used once for the public key below and once for the shared secret.
        byte[] mySecret = new byte[32];
        random.nextBytes(mySecret);
        byte[] myPublic = new byte[32];
        int[] montgomeryU = new int[10];
        int[] denominator = new int[10];
        byte[] prunedSecret = new byte[32];
        BinaryPlist.pruneScalar(mySecret, prunedSecret);
        Curve25519Point point = new Curve25519Point((byte) 2);
        // The public key is found by multiplying the Edwards base point by the pruned secret; it
        // is converted to Montgomery form below.
        BinaryPlist.scalarMultBase(prunedSecret, point);

        // check that the computed point lies on the curve
        int[] check = new int[10];
        int[] xSquared = new int[10];
        int[] ySquared = new int[10];
        int[] zSquared = new int[10];
        MathUtils.square((int[]) point.x, xSquared);
        MathUtils.square((int[]) point.y, ySquared);
        Object pointZ = point.z;
        MathUtils.square((int[]) pointZ, zSquared);
        // These steps compute d*x²y² + z⁴ + (x² - y²)z², which is zero exactly when the projective
        // point satisfies the twisted Edwards equation -x² + y² = 1 + d*x²y².
        MathUtils.multiply(xSquared, ySquared, check);
        MathUtils.subtract(xSquared, ySquared, xSquared);
        MathUtils.multiply(xSquared, zSquared, xSquared);
        MathUtils.square(zSquared, zSquared);
        MathUtils.multiply(check, BinaryPlist.EDWARDS_D, check);
        MathUtils.add(check, zSquared, check);
        MathUtils.add(check, xSquared, check);
        MathUtils.normalize(check);
        MathUtils.normalize(ySquared);
        MathUtils.normalize(zSquared);
        // Continues only if the curve value is zero and y² and z² are both nonzero; otherwise it
        // throws IllegalStateException.
        if ((MathUtils.isZero(check) & ~MathUtils.isZero(ySquared) & ~MathUtils.isZero(zSquared)) == 0) {
            throw new IllegalStateException();
        }

        // X25519 public key: u = (z + y) / (z - y)
        MathUtils.copy(0, 0, (int[]) point.y, montgomeryU);
        MathUtils.copy(0, 0, (int[]) pointZ, denominator);
        // The sum z + y goes into montgomeryU and the difference z - y into denominator, ready for
        // the inversion.
        MathUtils.addSubtract(denominator, montgomeryU, montgomeryU, denominator);
        MathUtils.invert(denominator, denominator);
        MathUtils.multiply(montgomeryU, denominator, montgomeryU);
        MathUtils.normalize(montgomeryU);
        MathUtils.encode(0, 0, myPublic, montgomeryU);
        MathUtils.encode(5, 16, myPublic, montgomeryU);

        // Step 1 carries only the ephemeral public key and goes out as frame type 5.
        KeyValue[] items = new KeyValue[2];
        items[0] = new KeyValue(6, new byte[]{1});
        items[1] = new KeyValue(3, myPublic);
        ByteArrayOutputStream tlv = new ByteArrayOutputStream();
        for (int i = 0; i < 2; i++) {
            KeyValue item = items[i];
            int type = ((Number) item.key).intValue();
            byte[] value = (byte[]) item.value;
            int offset = 0;
            do {
                int count = Math.min(255, value.length - offset);
                tlv.write(type);
                tlv.write(count);
                tlv.write(value, offset, count);
                offset += count;
            } while (offset < value.length);
        }
        KeyValue[] fields = new KeyValue[2];
        fields[0] = new KeyValue("_pd", tlv.toByteArray());
        fields[1] = new KeyValue("_auTy", 4);
        // The reply carries the device's ephemeral key (item 3) and its sealed proof (item 5).
        LinkedHashMap step0Response = sendPairRequest(5, Maps.linkedMapOf(fields));
        byte[] theirPublic = (byte[]) step0Response.get(3);
        if (theirPublic == null) {
            throw new AppleTvException("The Apple TV sent no key");
        }

        byte[] sharedSecret = new byte[32];
        int[] myScalar = new int[8];
        // Packs the 32 secret bytes into eight little-endian 32-bit words for bit access in the
        // ladder.
        for (int i = 0; i < 8; i++) {
            int offset = i << 2;
            myScalar[i] = mySecret[offset] & 0xff | (mySecret[offset + 1] & 0xff) << 8
                    | (mySecret[offset + 2] & 0xff) << 16 | mySecret[offset + 3] << 24;
        }
        // X25519 scalar clamping
        myScalar[0] &= ~7;
        // Clears bit 255 and sets bit 254 of the scalar.
        myScalar[7] = (myScalar[7] & 0x7fffffff) | 0x40000000;

        int[] theirU = new int[10];
        MathUtils.decode(0, 0, theirPublic, theirU);
        MathUtils.decode(16, 5, theirPublic, theirU);
        theirU[9] &= 0xffffff;
        int[] x2 = new int[10];
        // The ladder registers start as (x2, z2) = (u, 1) and (x3, z3) = (1, 0).
        MathUtils.copy(0, 0, theirU, x2);
        int[] z2 = new int[10];
        z2[0] = 1;
        int[] x3 = new int[10];
        x3[0] = 1;
        int[] z3 = new int[10];
        int[] t1 = new int[10];
        int[] t2 = new int[10];
        // Bit 254 is always set by the clamping, so one ladder step runs before any bit is read,
        // with swap starting at 1 to match.
        int pos = 254;
        int swap = 1;

        // Montgomery ladder
        while (true) {
            MathUtils.addSubtract(x3, z3, t1, x3);
            MathUtils.addSubtract(x2, z2, z3, x2);
            MathUtils.multiply(t1, x2, t1);
            MathUtils.multiply(x3, z3, x3);
            MathUtils.square(z3, z3);
            MathUtils.square(x2, x2);
            MathUtils.subtract(z3, x2, t2);
            MathUtils.multiplyA24(t2, z2);
            MathUtils.add(z2, x2, z2);
            MathUtils.multiply(z2, t2, z2);
            MathUtils.multiply(x2, z3, x2);
            MathUtils.addSubtract(t1, x3, x3, z3);
            MathUtils.square(x3, x3);
            MathUtils.square(z3, z3);
            MathUtils.multiply(z3, theirU, z3);
            pos--;
            // Picks bit pos of the scalar: word pos / 32, bit pos mod 32. For example, pos 253
            // reads word 7, bit 29.
            int sBit = myScalar[pos >>> 5] >>> (pos & 0x1f) & 1;
            int swapBit = swap ^ sBit;
            // The registers swap only when this bit differs from the previous one; the swap is
            // done with conditionalSwap rather than a branch.
            MathUtils.conditionalSwap(swapBit, x2, x3);
            MathUtils.conditionalSwap(swapBit, z2, z3);
            // The last bit read is bit 2, which is always clear, so the pending swap is settled
            // before the three doublings.
            if (pos < 3) {
                // the three low scalar bits are cleared, so finish with three doublings
                for (int i = 0; i < 3; i++) {
                    int[] sum = new int[10];
                    int[] difference = new int[10];
                    MathUtils.addSubtract(x2, z2, sum, difference);
                    MathUtils.square(sum, sum);
                    MathUtils.square(difference, difference);
                    MathUtils.multiply(sum, difference, x2);
                    MathUtils.subtract(sum, difference, sum);
                    MathUtils.multiplyA24(sum, z2);
                    MathUtils.add(z2, difference, z2);
                    MathUtils.multiply(z2, sum, z2);
                }
                // Converts from projective form: the shared u is x2 / z2.
                MathUtils.invert(z2, z2);
                MathUtils.multiply(x2, z2, x2);
                MathUtils.normalize(x2);
                MathUtils.encode(0, 0, sharedSecret, x2);
                MathUtils.encode(5, 16, sharedSecret, x2);
                // An all-zero result, which a small-order peer key can produce, is rejected.
                int nonZero = 0;
                for (int i = 0; i < 32; i++) {
                    nonZero |= sharedSecret[i];
                }
                if (nonZero == 0) {
                    throw new AppleTvException("Key agreement failed");
                }

                // The session key decrypts step 2 and encrypts step 3.
                byte[] sessionKey = BinaryPlist.hkdf("Pair-Verify-Encrypt-Salt", "Pair-Verify-Encrypt-Info", sharedSecret);
                byte[] m2Nonce = BinaryPlist.nonceFromLabel("PV-Msg02");
                byte[] m2Encrypted = (byte[]) step0Response.get(5);
                if (m2Encrypted == null) {
                    throw new AppleTvException("The Apple TV sent no proof");
                }
                LinkedHashMap m2Map = TlvCodec.decode(BinaryPlist.aead(false, sessionKey, m2Nonce, m2Encrypted, null));
                byte[] theirIdentifier = (byte[]) m2Map.get(1);
                if (theirIdentifier == null) {
                    // Missing items become empty arrays, so the checks below fail with the
                    // identity error instead of a NullPointerException.
                    theirIdentifier = new byte[0];
                }
                byte[] theirSignature = (byte[]) m2Map.get(10);
                if (theirSignature == null) {
                    theirSignature = new byte[0];
                }
                // The device signs its ephemeral key, then its identifier, then this client's
                // ephemeral key.
                byte[] theirInfo = ByteArrays.concat(ByteArrays.concat(theirPublic, theirIdentifier), myPublic);
                // The identifier must equal the one stored from pairSetup, and the signature must
                // be exactly 64 bytes before it is verified with the stored long-term key.
                if (Arrays.equals(theirIdentifier, fourPart.peerIdentifier) && theirSignature.length == 64) {
                    byte[] peerPublicKey = fourPart.peerPublicKey;
                    if (BinaryPlist.verify(theirInfo.length, theirSignature, peerPublicKey, theirInfo)) {
                        Charset charset = Charsets.UTF_8;
                        // The client signs in mirror order: its own ephemeral key, its identifier,
                        // then the device's ephemeral key.
                        byte[] myInfo = ByteArrays.concat(ByteArrays.concat(myPublic, myIdentifier.getBytes(charset)), theirPublic);
                        byte[] mySignature = new byte[64];
                        byte[] mySeed = fourPart.seed;
                        BinaryPlist.sign(myInfo.length, mySeed, myInfo, mySignature);
                        KeyValue state = new KeyValue(6, new byte[]{3});
                        byte[] m3Nonce = BinaryPlist.nonceFromLabel("PV-Msg03");
                        byte[] m3Plain = TlvCodec.encode(new KeyValue[]{
                                new KeyValue(1, myIdentifier.getBytes(charset)),
                                new KeyValue(10, mySignature)});
                        byte[] encrypted = BinaryPlist.aead(true, sessionKey, m3Nonce, m3Plain, null);
                        byte[] m3Out = TlvCodec.encode(new KeyValue[]{
                                state,
                                new KeyValue(5, encrypted)});
                        // Step 3 goes out as frame type 6. The reply is used only for its error
                        // checks.
                        sendPairRequest(6, Maps.linkedMapOf(new KeyValue[]{new KeyValue("_pd", m3Out)}));
                        // The keys are set only after step 3, so every pairing frame travels in
                        // the clear and only later frames are sealed. Both nonce counters start
                        // again from zero.
                        this.writeNonce = 0L;
                        this.readNonce = 0L;
                        this.writeKey = BinaryPlist.hkdf("", "ClientEncrypt-main", sharedSecret);
                        this.readKey = BinaryPlist.hkdf("", "ServerEncrypt-main", sharedSecret);
                        return;
                    }
                }
                // Reached when the identifier, signature length or signature does not match the
                // stored pairing.
                throw new AppleTvException("This is not the Apple TV that was paired");
            }

            // Remembers this bit so the next step swaps only when the following bit differs.
            swap = sBit;
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable pass through untouched. Callers write "throw
        // sneakyThrow(...)" so the compiler knows control never continues.
        throw (T) thrown;
    }
}
