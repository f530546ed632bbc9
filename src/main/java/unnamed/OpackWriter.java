/*
 * OPACK encoder for the Apple TV link (the Companion protocol's compact binary form of
 * dictionaries, strings, data and numbers). R8 gave this name to other merged classes too, so the
 * class stays open for subclasses.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class OpackWriter {
    /** Writes value: Map, String, byte[], Boolean, integer Number or null. */
    public static void write(OutputStream out, Object value) {
        try {
            writeValue(out, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void writeValue(OutputStream out, Object value) throws IOException {
        if (value == null) {
            out.write(0x04);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 0x01 : 0x02);
        } else if (value instanceof Number) {
            long n = ((Number) value).longValue();
            if (n >= 0 && n <= 39) {
                out.write(0x08 + (int) n);
            } else if (n >= 0 && n <= 0xFF) {
                out.write(0x30);
                writeLittleEndian(out, n, 1);
            } else if (n >= 0 && n <= 0xFFFF) {
                out.write(0x31);
                writeLittleEndian(out, n, 2);
            } else if (n >= 0 && n <= 0xFFFFFFFFL) {
                out.write(0x32);
                writeLittleEndian(out, n, 4);
            } else {
                out.write(0x33);
                writeLittleEndian(out, n, 8);
            }
        } else if (value instanceof String) {
            writeSized(out, ((String) value).getBytes(StandardCharsets.UTF_8), 0x40, 0x60);
        } else if (value instanceof byte[]) {
            writeSized(out, (byte[]) value, 0x70, 0x90);
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            // up to 14 entries carry their count in the marker; more end with the 0x03 terminator
            boolean counted = map.size() < 15;
            out.write(0xE0 + (counted ? map.size() : 15));
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
            if (!counted) {
                out.write(0x03);
            }
        } else {
            throw new IllegalArgumentException("No OPACK form for " + value.getClass().getName());
        }
    }

    // Up to 32 bytes: length in the marker (base + length); longer: marker last + size, then a
    // little-endian length of size bytes.
    private static void writeSized(OutputStream out, byte[] data, int base, int last) throws IOException {
        int length = data.length;
        if (length <= 32) {
            out.write(base + length);
        } else {
            int size = length <= 0xFF ? 1 : length <= 0xFFFF ? 2 : length <= 0xFFFFFF ? 3 : 4;
            out.write(last + size);
            writeLittleEndian(out, length, size);
        }
        out.write(data);
    }

    private static void writeLittleEndian(OutputStream out, long value, int size) throws IOException {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    /**
     * Also under this name: Compose's LaunchedEffect(key) { block } (R8's parameter order), as the
     * TV controls panel calls it; hands on to ComposeFunctions.
     */
    public static void launchedEffect(Combiner block, Object composer, Object key) {
        ComposeFunctions.launchedEffect(key, block, composer);
    }
}
