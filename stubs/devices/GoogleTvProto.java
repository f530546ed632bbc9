// Stand-in helper for the Google TV device stand-in (GoogleTv): the protobuf wire format of the
// Android TV Remote v2 protocol (varint length-prefixed frames, varint and length-delimited fields)
// and the TV's self-signed RSA certificate (SamsungTv uses that one too).
package devices;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Packs and unpacks protobuf wire-format messages as untyped field maps, frames them with a varint
 * length prefix, and makes the TV's self-signed key material. Unlike a generated protobuf parser,
 * parse keeps only the last occurrence of each field number, so earlier values of a repeated field
 * are lost and repeated embedded messages are not merged. It also drops fixed32 and fixed64 values
 * instead of returning them. A missing string field reads as null here, where protobuf gives an
 * empty string.
 */
final class GoogleTvProto {
    private GoogleTvProto() {
    }

    /** Reads one varint-length-prefixed frame; null at end of stream. */
    static byte[] readFrame(InputStream in) throws IOException {
        long length = readVarint(in);
        if (length < 0) {
            return null;
        }
        byte[] frame = in.readNBytes((int) length);
        if (frame.length != length) {
            return null;
        }
        return frame;
    }

    static void writeFrame(OutputStream out, byte[] message) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        writeVarint(frame, message.length);
        frame.write(message);
        out.write(frame.toByteArray());
        out.flush();
    }

    /** Decodes one message into field number to Long (varint) or byte[] (length-delimited). */
    static Map<Integer, Object> parse(byte[] message) throws IOException {
        Map<Integer, Object> fields = new HashMap<>();
        InputStream in = new java.io.ByteArrayInputStream(message);
        while (true) {
            long tag = readVarint(in);
            if (tag < 0) {
                return fields;
            }
            int field = (int) (tag >>> 3);
            switch ((int) (tag & 7)) {
                case 0 -> fields.put(field, readVarint(in));
                case 2 -> fields.put(field, in.readNBytes((int) readVarint(in)));
                case 1 -> in.skipNBytes(8);
                case 5 -> in.skipNBytes(4);
                default -> throw new IOException("bad wire type in tag " + tag);
            }
        }
    }

    static long number(Map<Integer, Object> fields, int field) {
        return fields.get(field) instanceof Long value ? value : 0;
    }

    static byte[] bytes(Map<Integer, Object> fields, int field) {
        return fields.get(field) instanceof byte[] value ? value : null;
    }

    static String string(Map<Integer, Object> fields, int field) {
        byte[] value = bytes(fields, field);
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    /** Returns -1 at a clean end of stream before the first byte. */
    private static long readVarint(InputStream in) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = in.read();
            if (b < 0) {
                if (shift == 0) {
                    return -1;
                }
                throw new IOException("truncated varint");
            }
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("varint too long");
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Builds one message field by field. */
    static final class Writer {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Writer number(int field, long value) {
            writeVarint(out, (long) field << 3);
            writeVarint(out, value);
            return this;
        }

        Writer bytes(int field, byte[] value) {
            writeVarint(out, ((long) field << 3) | 2);
            writeVarint(out, value.length);
            out.writeBytes(value);
            return this;
        }

        Writer string(int field, String value) {
            return bytes(field, value.getBytes(StandardCharsets.UTF_8));
        }

        Writer message(int field, Writer value) {
            return bytes(field, value.toBytes());
        }

        byte[] toBytes() {
            return out.toByteArray();
        }
    }

    /** A fresh RSA key and self-signed certificate, as a TV makes for itself. */
    static KeyManagerFactory selfSigned(String commonName, X509Certificate[] certOut) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=" + commonName);
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now),
            new Date(now - 86_400_000L), new Date(now + 10 * 365 * 86_400_000L), name, pair.getPublic());
        X509Certificate cert = new JcaX509CertificateConverter()
            .getCertificate(builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        char[] password = "tv".toCharArray();
        store.setKeyEntry("tv", pair.getPrivate(), password, new X509Certificate[]{cert});
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(store, password);
        certOut[0] = cert;
        return factory;
    }
}
