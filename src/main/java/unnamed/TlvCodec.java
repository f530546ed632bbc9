/*
 * TLV8 as the Apple TV pairing data uses it: a type byte, a length byte and up to 255 value bytes;
 * longer values are split into several items of the same type and joined again on reading.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;

public final class TlvCodec {
    private TlvCodec() {
    }

    /** Items are KeyValue(Integer type, byte[] value), written in order. */
    public static byte[] encode(KeyValue[] items) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (KeyValue item : items) {
            int type = ((Number) item.key).intValue();
            byte[] value = (byte[]) item.value;
            int offset = 0;
            // do-while: an empty value still gives one item of length 0
            do {
                int count = Math.min(255, value.length - offset);
                out.write(type);
                out.write(count);
                out.write(value, offset, count);
                offset += count;
            } while (offset < value.length);
        }
        return out.toByteArray();
    }

    /** Integer type to byte[] value, in first-seen order; a truncated last item keeps what is there. */
    public static LinkedHashMap decode(byte[] data) {
        LinkedHashMap<Integer, byte[]> items = new LinkedHashMap<>();
        int i = 0;
        while (i + 2 <= data.length) {
            int type = data[i] & 0xff;
            int length = data[i + 1] & 0xff;
            int end = Math.min(data.length, i + 2 + length);
            byte[] chunk = ByteArrays.copyOfRange(data, i + 2, end);
            byte[] existing = items.get(type);
            items.put(type, existing == null ? chunk : ByteArrays.concat(existing, chunk));
            i += 2 + length;
        }
        return items;
    }
}
