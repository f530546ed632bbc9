/*
 * OPACK decoder for the Apple TV link: dictionaries become LinkedHashMap, arrays ArrayList,
 * integers Long, strings String and data byte[]. Markers A0-C4 refer back to an earlier string,
 * data, UUID or wide number, as the device sends them.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Decodes one OPACK value per read() call by dispatching on a marker byte, reading payloads
 * through take() and recursing into read() for array elements and dictionary keys and values.
 * Strings, data, UUIDs, times and wide numbers are recorded in seen on first sight, so later A0-C4
 * markers can return them by index. position only moves forward, so each reader walks its buffer
 * once.
 */
public final class OpackReader {
    private final byte[] data;
    /**
     * Offset of the next unread byte; only take() and atTerminator() advance it.
     */
    private int position;
    /** Values the back-reference markers can name, in first-seen order. */
    private final List<Object> seen = new ArrayList<>();

    public OpackReader(byte[] data) {
        this.data = data;
    }

    /** Reads one value from the start of the data. */
    public Object read() {
        // Masking with 0xff keeps markers 0x80-0xFF positive, so the range tests below match them.
        int marker = take(1)[0] & 0xff;
        Object value;
        // Booleans, null and small integers return early and never enter seen, so back-reference
        // indexes count only the recorded kinds.
        if (marker == 0x01 || marker == 0x02) {
            return marker == 0x01;
        } else if (marker == 0x04) {
            return null;
        } else if (marker >= 0x08 && marker <= 0x2F) {
            // Small integers live in the marker itself: 0x0A gives 2, covering 0 to 39.
            return (long) (marker - 0x08);
        } else if (marker == 0x05) {
            ByteBuffer uuid = ByteBuffer.wrap(take(16));
            value = new UUID(uuid.getLong(), uuid.getLong());
        } else if (marker == 0x06) {
            // absolute time: kept as its raw 8-byte number
            value = littleEndian(8);
        } else if (marker == 0x35) {
            value = (double) Float.intBitsToFloat((int) littleEndian(4));
        } else if (marker == 0x36) {
            value = Double.longBitsToDouble(littleEndian(8));
        } else if (marker >= 0x30 && marker <= 0x33) {
            // Markers 0x30-0x33 read 1, 2, 4 or 8 bytes; 0x31 followed by 0x34 0x12 gives 0x1234 =
            // 4660.
            value = littleEndian(1 << (marker - 0x30));
        } else if (marker >= 0x40 && marker <= 0x60) {
            // Short strings carry their length in the marker: 0x45 reads 5 UTF-8 bytes.
            value = new String(take(marker - 0x40), StandardCharsets.UTF_8);
        } else if (marker >= 0x61 && marker <= 0x64) {
            // For 0x61-0x64 the length follows as a 1- to 4-byte little-endian number.
            value = new String(take(length(marker - 0x60)), StandardCharsets.UTF_8);
        } else if (marker >= 0x70 && marker <= 0x90) {
            value = take(marker - 0x70);
        } else if (marker >= 0x91 && marker <= 0x94) {
            value = take(length(marker - 0x90));
        } else if (marker >= 0xA0 && marker <= 0xC0) {
            // An index past the values seen so far throws IndexOutOfBoundsException from the list.
            return seen.get(marker - 0xA0);
        } else if (marker >= 0xC1 && marker <= 0xC4) {
            return seen.get(length(marker - 0xC0));
        } else if ((marker & 0xF0) == 0xD0) {
            List<Object> list = new ArrayList<>();
            int count = marker & 0x0F;
            // count 15 means "until the 0x03 terminator"
            while (count == 0x0F ? !atTerminator() : list.size() < count) {
                list.add(read());
            }
            return list;
        } else if ((marker & 0xF0) == 0xE0) {
            Map<Object, Object> map = new LinkedHashMap<>();
            int count = marker & 0x0F;
            int entries = 0;
            while (count == 0x0F ? !atTerminator() : entries < count) {
                Object key = read();
                // The key is read before its value; a repeated key keeps the later value.
                map.put(key, read());
                entries++;
            }
            return map;
        } else {
            throw new IllegalArgumentException("Unknown OPACK marker 0x" + Integer.toHexString(marker));
        }
        boolean known = false;
        for (Object earlier : seen) {
            // Byte arrays are compared by content, so identical data is recorded only once.
            known |= earlier instanceof byte[] && value instanceof byte[]
                    ? Arrays.equals((byte[]) earlier, (byte[]) value) : Objects.equals(earlier, value);
        }
        if (!known) {
            seen.add(value);
        }
        return value;
    }

    /** True (and steps over it) when the next byte ends an open-ended array or dictionary. */
    private boolean atTerminator() {
        if (position >= data.length) {
            throw new IllegalArgumentException("OPACK data ends early");
        }
        if ((data[position] & 0xff) == 0x03) {
            position++;
            return true;
        }
        return false;
    }

    private int length(int size) {
        long length = littleEndian(size);
        // Rejects lengths larger than the whole buffer before the int cast; take() then checks the
        // bytes that remain.
        if (length > data.length) {
            throw new IllegalArgumentException("OPACK data ends early");
        }
        return (int) length;
    }

    private long littleEndian(int size) {
        byte[] bytes = take(size);
        long value = 0;
        for (int i = 0; i < size; i++) {
            // Byte i lands at bits 8*i, so the first byte is the lowest.
            value |= (bytes[i] & 0xffL) << (8 * i);
        }
        return value;
    }

    private byte[] take(int count) {
        // Throwing here leaves position unchanged.
        if (position + count > data.length) {
            throw new IllegalArgumentException("OPACK data ends early");
        }
        byte[] bytes = Arrays.copyOfRange(data, position, position + count);
        position += count;
        return bytes;
    }
}
