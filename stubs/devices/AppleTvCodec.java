// Stand-in helper for the Apple TV device (AppleTv): the encodings and crypto of the Companion link
// as the app's AppleTvConnection uses them: OPACK, TLV8, binary plist (keyed archives for text
// input), SHA-512, HKDF-SHA512 and ChaCha20-Poly1305.
package devices;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Static encoders and decoders for OPACK, TLV8 and binary plist, plus SHA-512, HKDF-SHA512 with a
 * 32-byte output, ChaCha20-Poly1305 and the two nonce builders, all over Bouncy Castle. Each call
 * builds its own digest, generator, cipher or OpackReader, so calls share no state and need no set
 * order. The helpers le, beBytes and be do the little- and big-endian packing that these formats
 * use.
 */
final class AppleTvCodec {
    private AppleTvCodec() {
    }

    /** A binary plist UID (the object references of a keyed archive). */
    record Uid(int index) {
    }

    // ---- OPACK: integers decode as Long, dictionaries as LinkedHashMap ----

    static byte[] opack(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeOpack(out, value);
        return out.toByteArray();
    }

    private static void writeOpack(ByteArrayOutputStream out, Object v) {
        if (v == null) {
            out.write(0x04);
        } else if (v instanceof Boolean b) {
            out.write(b ? 0x01 : 0x02);
        } else if (v instanceof Double || v instanceof Float) {
            out.write(0x36);
            out.writeBytes(le(Double.doubleToLongBits(((Number) v).doubleValue()), 8));
        } else if (v instanceof Number n) {
            long x = n.longValue();
            if (x >= 0 && x <= 39) {
                out.write((int) x + 8);
            } else if (x >= 0 && x <= 0xFF) {
                out.write(0x30);
                out.writeBytes(le(x, 1));
            } else if (x >= 0 && x <= 0xFFFF) {
                out.write(0x31);
                out.writeBytes(le(x, 2));
            } else if (x >= 0 && x <= 0xFFFFFFFFL) {
                out.write(0x32);
                out.writeBytes(le(x, 4));
            } else {
                out.write(0x33);
                out.writeBytes(le(x, 8));
            }
        } else if (v instanceof String s) {
            writeSized(out, s.getBytes(StandardCharsets.UTF_8), 0x40, 0x60);
        } else if (v instanceof byte[] b) {
            writeSized(out, b, 0x70, 0x90);
        } else if (v instanceof UUID u) {
            out.write(0x05);
            out.writeBytes(ByteBuffer.allocate(16).putLong(u.getMostSignificantBits())
                    .putLong(u.getLeastSignificantBits()).array());
        } else if (v instanceof List<?> list) {
            out.write(0xD0 + Math.min(list.size(), 15));
            for (Object item : list) {
                writeOpack(out, item);
            }
            if (list.size() >= 15) {
                out.write(0x03);
            }
        } else if (v instanceof Map<?, ?> map) {
            out.write(0xE0 + Math.min(map.size(), 15));
            for (Map.Entry<?, ?> e : map.entrySet()) {
                writeOpack(out, e.getKey());
                writeOpack(out, e.getValue());
            }
            if (map.size() >= 15) {
                out.write(0x03);
            }
        } else {
            throw new IllegalArgumentException("no OPACK form for " + v.getClass());
        }
    }

    // Short items carry their length in the marker (base + len, up to 32), longer ones a
    // little-endian length of 1, 2, 3 or 4 bytes after marker last + size.
    private static void writeSized(ByteArrayOutputStream out, byte[] data, int base, int last) {
        int n = data.length;
        if (n <= 32) {
            out.write(base + n);
        } else {
            int size = n <= 0xFF ? 1 : n <= 0xFFFF ? 2 : n <= 0xFFFFFF ? 3 : 4;
            out.write(last + size);
            out.writeBytes(le(n, size));
        }
        out.writeBytes(data);
    }

    static Object unopack(byte[] data) {
        return new OpackReader(data).read();
    }

    private static final class OpackReader {
        private final byte[] b;
        private int pos;
        // Earlier strings, data, UUIDs and wide numbers, for the back-reference markers A0-C4.
        private final List<Object> seen = new ArrayList<>();

        OpackReader(byte[] b) {
            this.b = b;
        }

        Object read() {
            int m = b[pos++] & 0xff;
            Object v;
            if (m == 0x01 || m == 0x02) {
                return m == 0x01;
            } else if (m == 0x04) {
                return null;
            } else if (m == 0x05) {
                ByteBuffer bb = ByteBuffer.wrap(take(16));
                v = new UUID(bb.getLong(), bb.getLong());
            } else if (m == 0x06) {
                v = Double.longBitsToDouble(readLe(8));
            } else if (m >= 0x08 && m <= 0x2F) {
                return (long) (m - 8);
            } else if (m == 0x35) {
                v = (double) Float.intBitsToFloat((int) readLe(4));
            } else if (m == 0x36) {
                v = Double.longBitsToDouble(readLe(8));
            } else if (m >= 0x30 && m <= 0x33) {
                v = readLe(1 << (m - 0x30));
            } else if (m >= 0x40 && m <= 0x60) {
                v = new String(take(m - 0x40), StandardCharsets.UTF_8);
            } else if (m >= 0x61 && m <= 0x64) {
                v = new String(take((int) readLe(m - 0x60)), StandardCharsets.UTF_8);
            } else if (m >= 0x70 && m <= 0x90) {
                v = take(m - 0x70);
            } else if (m >= 0x91 && m <= 0x94) {
                v = take((int) readLe(m - 0x90));
            } else if (m >= 0xA0 && m <= 0xC0) {
                return seen.get(m - 0xA0);
            } else if (m >= 0xC1 && m <= 0xC4) {
                return seen.get((int) readLe(m - 0xC0));
            } else if ((m & 0xF0) == 0xD0) {
                List<Object> list = new ArrayList<>();
                int count = m & 0xF;
                while (count == 0xF ? (b[pos] & 0xff) != 0x03 : list.size() < count) {
                    list.add(read());
                }
                if (count == 0xF) {
                    pos++;
                }
                return list;
            } else if ((m & 0xF0) == 0xE0) {
                Map<Object, Object> map = new LinkedHashMap<>();
                int count = m & 0xF;
                while (count == 0xF ? (b[pos] & 0xff) != 0x03 : map.size() < count) {
                    Object key = read();
                    map.put(key, read());
                }
                if (count == 0xF) {
                    pos++;
                }
                return map;
            } else {
                throw new IllegalArgumentException("bad OPACK marker " + Integer.toHexString(m));
            }
            if (seen.stream().noneMatch(o -> same(o, v))) {
                seen.add(v);
            }
            return v;
        }

        private byte[] take(int n) {
            if (pos + n > b.length) {
                throw new IllegalArgumentException("OPACK data ends early");
            }
            byte[] out = Arrays.copyOfRange(b, pos, pos + n);
            pos += n;
            return out;
        }

        private long readLe(int n) {
            long v = 0;
            for (int i = 0; i < n; i++) {
                v |= (b[pos + i] & 0xffL) << (8 * i);
            }
            pos += n;
            return v;
        }

        private static boolean same(Object a, Object v) {
            return a instanceof byte[] x && v instanceof byte[] y ? Arrays.equals(x, y) : a.equals(v);
        }
    }

    // ---- TLV8: type, length (at most 255), value; longer values are split, same types joined ----

    /** pairs: type (Integer) then value (byte[]), repeated. */
    static byte[] tlv(Object... pairs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < pairs.length; i += 2) {
            int type = (Integer) pairs[i];
            byte[] value = (byte[]) pairs[i + 1];
            int off = 0;
            do {
                int n = Math.min(255, value.length - off);
                out.write(type);
                out.write(n);
                out.write(value, off, n);
                off += n;
            } while (off < value.length);
        }
        return out.toByteArray();
    }

    static Map<Integer, byte[]> untlv(byte[] data) {
        Map<Integer, byte[]> items = new LinkedHashMap<>();
        int i = 0;
        while (i + 2 <= data.length) {
            int type = data[i] & 0xff;
            int n = data[i + 1] & 0xff;
            byte[] chunk = Arrays.copyOfRange(data, i + 2, i + 2 + n);
            items.merge(type, chunk, AppleTvCodec::concat);
            i += 2 + n;
        }
        return items;
    }

    // ---- Binary plist ("bplist00"): dicts as LinkedHashMap, ints as Long, UIDs as Uid ----

    static Object unplist(byte[] b) {
        if (b.length < 40 || !new String(b, 0, 8, StandardCharsets.US_ASCII).equals("bplist00")) {
            throw new IllegalArgumentException("not a binary plist");
        }
        int t = b.length - 32;
        int offsetSize = b[t + 6] & 0xff;
        int refSize = b[t + 7] & 0xff;
        int count = (int) be(b, t + 8, 8);
        int top = (int) be(b, t + 16, 8);
        int table = (int) be(b, t + 24, 8);
        int[] offsets = new int[count];
        for (int i = 0; i < count; i++) {
            offsets[i] = (int) be(b, table + i * offsetSize, offsetSize);
        }
        return plistObject(b, offsets, refSize, top);
    }

    private static Object plistObject(byte[] b, int[] offsets, int refSize, int ref) {
        int off = offsets[ref];
        int m = b[off] & 0xff;
        int hi = m >> 4;
        int lo = m & 0xF;
        switch (hi) {
            case 0x0:
                return lo == 0x8 ? Boolean.FALSE : lo == 0x9 ? Boolean.TRUE : null;
            case 0x1:
                return be(b, off + 1, 1 << lo);
            case 0x2:
            case 0x3:
                return lo == 2 ? (double) Float.intBitsToFloat((int) be(b, off + 1, 4))
                        : Double.longBitsToDouble(be(b, off + 1, 8));
            case 0x8:
                return new Uid((int) be(b, off + 1, lo + 1));
            default:
                break;
        }
        // The remaining kinds carry a count: in the low nibble, or in an int object when it is 15.
        int n = lo;
        int start = off + 1;
        if (lo == 0xF) {
            int size = 1 << (b[off + 1] & 0xF);
            n = (int) be(b, off + 2, size);
            start = off + 2 + size;
        }
        switch (hi) {
            case 0x4:
                return Arrays.copyOfRange(b, start, start + n);
            case 0x5:
                return new String(b, start, n, StandardCharsets.US_ASCII);
            case 0x6:
                return new String(b, start, 2 * n, StandardCharsets.UTF_16BE);
            case 0xA: {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    list.add(plistObject(b, offsets, refSize, (int) be(b, start + i * refSize, refSize)));
                }
                return list;
            }
            case 0xD: {
                Map<Object, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < n; i++) {
                    Object key = plistObject(b, offsets, refSize, (int) be(b, start + i * refSize, refSize));
                    int valueRef = (int) be(b, start + (n + i) * refSize, refSize);
                    map.put(key, plistObject(b, offsets, refSize, valueRef));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("bad plist marker " + Integer.toHexString(m));
        }
    }

    static byte[] plist(Object root) {
        List<Object> objects = new ArrayList<>();
        List<int[]> refs = new ArrayList<>();
        flatten(root, objects, refs);
        int refSize = objects.size() < 256 ? 1 : 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("bplist00".getBytes(StandardCharsets.US_ASCII));
        int[] offsets = new int[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            offsets[i] = out.size();
            writePlistObject(out, objects.get(i), refs.get(i), refSize);
        }
        int table = out.size();
        int offsetSize = table < 0x100 ? 1 : table < 0x10000 ? 2 : 4;
        for (int offset : offsets) {
            out.writeBytes(beBytes(offset, offsetSize));
        }
        out.writeBytes(new byte[6]);
        out.write(offsetSize);
        out.write(refSize);
        out.writeBytes(beBytes(objects.size(), 8));
        out.writeBytes(beBytes(0, 8));
        out.writeBytes(beBytes(table, 8));
        return out.toByteArray();
    }

    // Numbers every object depth-first; a dict lists its key refs, then its value refs.
    private static int flatten(Object o, List<Object> objects, List<int[]> refs) {
        int index = objects.size();
        objects.add(o);
        refs.add(null);
        if (o instanceof Map<?, ?> map) {
            int[] r = new int[2 * map.size()];
            int i = 0;
            for (Map.Entry<?, ?> e : map.entrySet()) {
                r[i] = flatten(e.getKey(), objects, refs);
                r[map.size() + i] = flatten(e.getValue(), objects, refs);
                i++;
            }
            refs.set(index, r);
        } else if (o instanceof List<?> list) {
            int[] r = new int[list.size()];
            for (int i = 0; i < r.length; i++) {
                r[i] = flatten(list.get(i), objects, refs);
            }
            refs.set(index, r);
        }
        return index;
    }

    private static void writePlistObject(ByteArrayOutputStream out, Object o, int[] refs, int refSize) {
        if (o instanceof Boolean b) {
            out.write(b ? 0x09 : 0x08);
        } else if (o instanceof Uid u) {
            int size = u.index() < 0x100 ? 1 : 2;
            out.write(0x80 + size - 1);
            out.writeBytes(beBytes(u.index(), size));
        } else if (o instanceof Number n) {
            writePlistInt(out, n.longValue());
        } else if (o instanceof String s) {
            boolean ascii = s.chars().allMatch(c -> c < 0x80);
            writePlistCount(out, ascii ? 0x50 : 0x60, s.length());
            out.writeBytes(s.getBytes(ascii ? StandardCharsets.US_ASCII : StandardCharsets.UTF_16BE));
        } else if (o instanceof byte[] data) {
            writePlistCount(out, 0x40, data.length);
            out.writeBytes(data);
        } else if (o instanceof List<?> || o instanceof Map<?, ?>) {
            writePlistCount(out, o instanceof List<?> ? 0xA0 : 0xD0, o instanceof List<?> l ? l.size() : ((Map<?, ?>) o).size());
            for (int r : refs) {
                out.writeBytes(beBytes(r, refSize));
            }
        } else {
            throw new IllegalArgumentException("no plist form for " + o);
        }
    }

    private static void writePlistInt(ByteArrayOutputStream out, long v) {
        int size = v < 0 ? 8 : v < 0x100 ? 1 : v < 0x10000 ? 2 : v <= 0xFFFFFFFFL ? 4 : 8;
        out.write(0x10 + Integer.numberOfTrailingZeros(size));
        out.writeBytes(beBytes(v, size));
    }

    private static void writePlistCount(ByteArrayOutputStream out, int marker, int n) {
        if (n < 15) {
            out.write(marker + n);
        } else {
            out.write(marker + 0xF);
            writePlistInt(out, n);
        }
    }

    // ---- Crypto as the app's pairing uses it ----

    static byte[] sha512(byte[]... parts) {
        SHA512Digest d = new SHA512Digest();
        for (byte[] p : parts) {
            d.update(p, 0, p.length);
        }
        byte[] out = new byte[64];
        d.doFinal(out, 0);
        return out;
    }

    /** HKDF-SHA512 with text salt and info, 32 bytes out. */
    static byte[] hkdf(String salt, String info, byte[] ikm) {
        HKDFBytesGenerator g = new HKDFBytesGenerator(new SHA512Digest());
        g.init(new HKDFParameters(ikm, salt.getBytes(StandardCharsets.UTF_8), info.getBytes(StandardCharsets.UTF_8)));
        byte[] out = new byte[32];
        g.generateBytes(out, 0, 32);
        return out;
    }

    /** ChaCha20-Poly1305 with a 16-byte tag; opening throws when the tag does not match. */
    static byte[] aead(boolean seal, byte[] key, byte[] nonce, byte[] data, byte[] aad) throws InvalidCipherTextException {
        ChaCha20Poly1305 c = new ChaCha20Poly1305();
        c.init(seal, new AEADParameters(new KeyParameter(key), 128, nonce, aad));
        byte[] out = new byte[c.getOutputSize(data.length)];
        int n = c.processBytes(data, 0, data.length, out, 0);
        n += c.doFinal(out, n);
        return n == out.length ? out : Arrays.copyOf(out, n);
    }

    /** Pairing-step nonce: 4 zero bytes, then the 8-byte label such as "PS-Msg05". */
    static byte[] labelNonce(String label) {
        byte[] nonce = new byte[12];
        byte[] text = label.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(text, 0, nonce, 4, text.length);
        return nonce;
    }

    /** Frame nonce: little-endian counter in bytes 0-7, then 4 zero bytes. */
    static byte[] counterNonce(long counter) {
        return Arrays.copyOf(le(counter, 8), 12);
    }

    /** Unsigned big-endian bytes with no leading zero, as the app's SRP hashes them. */
    static byte[] unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        return b.length > 1 && b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }

    static byte[] padded(BigInteger v, int length) {
        byte[] b = unsigned(v);
        byte[] out = new byte[length];
        System.arraycopy(b, 0, out, length - b.length, b.length);
        return out;
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        return out.toByteArray();
    }

    static byte[] le(long v, int size) {
        return Arrays.copyOf(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(v).array(), size);
    }

    private static byte[] beBytes(long v, int size) {
        byte[] all = ByteBuffer.allocate(8).putLong(v).array();
        return Arrays.copyOfRange(all, 8 - size, 8);
    }

    private static long be(byte[] b, int off, int size) {
        long v = 0;
        for (int i = 0; i < size; i++) {
            v = (v << 8) | (b[off + i] & 0xff);
        }
        return v;
    }
}
