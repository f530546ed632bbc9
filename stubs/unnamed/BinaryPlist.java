/*
 * Stand-in for the invented name BinaryPlist, which R8 gave to several merged library classes.
 * Members here: the crypto helpers AppleTvConnection calls (SRP hashing, HKDF-SHA512,
 * ChaCha20-Poly1305, Ed25519), handing on to BouncyCastle. Ed25519's scalarMultBase,
 * scalarMultBaseEncoded and C_d are private in BouncyCastle, so they are reached by reflection.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.math.ec.rfc8032.Ed25519;
import org.bouncycastle.util.BigIntegers;

public final class BinaryPlist {
    /** Ed25519's curve constant d (BouncyCastle's Ed25519.C_d). */
    public static final int[] EDWARDS_D = (int[]) edwardsField("C_d");
    /** Also under this name: Compose's Arrangement.Start (a row's default placement). */
    public static final PlacementSpec defaultPlacement = new PlacementSpec("Start");
    /**
     * Also under this name: Arrangement.Start (start, and defaultSpacing as ParamCache compares it),
     * SpaceBetween (the stand-in rows add no gap for it) and Arrangement.Top.
     */
    public static final RowArrangement start = new RowArrangement((byte) 2);
    public static final RowArrangement defaultSpacing = start;
    public static final RowArrangement spaceBetween = new RowArrangement((byte) 3);
    public static final ColumnArrangement top = new ColumnArrangement();

    private BinaryPlist() {
    }

    /** SHA-512 over the parts in order. */
    public static byte[] hash(byte[]... parts) {
        SHA512Digest digest = new SHA512Digest();
        for (byte[] part : parts) {
            digest.update(part, 0, part.length);
        }
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }

    /** Unsigned big-endian bytes without leading zeros. */
    public static byte[] toBytes(BigInteger value) {
        return BigIntegers.asUnsignedByteArray(value);
    }

    /** Unsigned big-endian bytes padded to the 3072-bit SRP modulus length (384 bytes). */
    public static byte[] toPaddedBytes(BigInteger value) {
        return BigIntegers.asUnsignedByteArray(384, value);
    }

    /** HKDF-SHA512 with text salt and info, 32 bytes out. */
    public static byte[] hkdf(String salt, String info, byte[] key) {
        HKDFBytesGenerator generator = new HKDFBytesGenerator(new SHA512Digest());
        generator.init(new HKDFParameters(key, salt.getBytes(StandardCharsets.UTF_8), info.getBytes(StandardCharsets.UTF_8)));
        byte[] out = new byte[32];
        generator.generateBytes(out, 0, out.length);
        return out;
    }

    /** A 12-byte nonce: four zero bytes, then the 8-byte label (e.g. "PS-Msg05"). */
    public static byte[] nonceFromLabel(String label) {
        byte[] nonce = new byte[12];
        byte[] bytes = label.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, nonce, 12 - bytes.length, bytes.length);
        return nonce;
    }

    /** ChaCha20-Poly1305 seal (encrypt) or open; the 16-byte tag follows the data. */
    public static byte[] aead(boolean encrypt, byte[] key, byte[] nonce, byte[] data, byte[] aad) {
        ChaCha20Poly1305 cipher = new ChaCha20Poly1305();
        cipher.init(encrypt, new AEADParameters(new KeyParameter(key), 128, nonce, aad));
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int length = cipher.processBytes(data, 0, data.length, out, 0);
        try {
            length += cipher.doFinal(out, length);
        } catch (InvalidCipherTextException e) {
            throw new IllegalStateException("Sealed data did not open", e);
        }
        return length == out.length ? out : Arrays.copyOf(out, length);
    }

    /** Ed25519 signature of message[0..length) with the 32-byte private seed. */
    public static void sign(int length, byte[] seed, byte[] message, byte[] signature) {
        Ed25519.sign(seed, 0, message, 0, length, signature, 0);
    }

    public static boolean verify(int length, byte[] signature, byte[] publicKey, byte[] message) {
        return Ed25519.verify(signature, 0, publicKey, 0, message, 0, length);
    }

    /** Ed25519's scalar pruning (private in BouncyCastle) of the first 32 bytes. */
    public static void pruneScalar(byte[] input, byte[] scalar) {
        System.arraycopy(input, 0, scalar, 0, 32);
        scalar[0] &= (byte) 0xF8;
        scalar[31] &= 0x7F;
        scalar[31] |= 0x40;
    }

    /** Ed25519.scalarMultBaseEncoded: the encoded public point scalar * B. */
    public static void publicKeyFromScalar(byte[] scalar, byte[] publicKey) {
        try {
            Method method = Ed25519.class.getDeclaredMethod("scalarMultBaseEncoded", byte[].class, byte[].class, int.class);
            method.setAccessible(true);
            method.invoke(null, scalar, publicKey, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ed25519.scalarMultBase: scalar * B as a projective point. */
    public static void scalarMultBase(byte[] scalar, Curve25519Point point) {
        try {
            Class<?> accumClass = Class.forName("org.bouncycastle.math.ec.rfc8032.Ed25519$PointAccum");
            Constructor<?> constructor = accumClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object accum = constructor.newInstance();
            Method method = Ed25519.class.getDeclaredMethod("scalarMultBase", byte[].class, accumClass);
            method.setAccessible(true);
            method.invoke(null, scalar, accum);
            point.x = coordinate(accumClass, accum, "x");
            point.y = coordinate(accumClass, accum, "y");
            point.z = coordinate(accumClass, accum, "z");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object coordinate(Class<?> accumClass, Object accum, String name) throws ReflectiveOperationException {
        Field field = accumClass.getDeclaredField(name);
        field.setAccessible(true);
        return ((int[]) field.get(accum)).clone();
    }

    private static Object edwardsField(String name) {
        try {
            Field field = Ed25519.class.getDeclaredField(name);
            field.setAccessible(true);
            return ((int[]) field.get(null)).clone();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
