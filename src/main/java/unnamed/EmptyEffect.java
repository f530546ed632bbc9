/*
 * The small protobuf wire codec the Google TV client uses (varints, tags, one-level message
 * parsing), merged by R8 with kotlin's CoroutineContext.plus, which TvRemote calls as combine.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.coroutines.CoroutineContext;

public final class EmptyEffect {
    private EmptyEffect() {
    }

    /**
     * Also under this name: material3's Checkbox(checked, onCheckedChange, modifier, enabled,
     * colors), shown as the stand-in's switch view; onCheckedChange gets the new state.
     */
    public static void checkbox(boolean checked, EventDispatcher onCheckedChange, Object modifier, boolean enabled,
            ToggleColorSet colors, Object composer, int changed, int defaults) {
        ComposeUi.switchToggle(composer, modifier, checked, enabled,
                onCheckedChange == null ? null : value -> onCheckedChange.invoke(value));
    }

    /** CoroutineContext.plus from kotlin-stdlib. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** Writes an unsigned base-128 varint, low group first. */
    public static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Reads a varint; -1 when the stream ends before its first byte. */
    public static long readVarint(InputStream in) throws IOException {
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

    /** Splits one message into its varint fields and its length-delimited fields (one level). */
    public static SerializedLength parseMessage(byte[] message) throws IOException {
        SerializedLength parsed = new SerializedLength();
        InputStream in = new ByteArrayInputStream(message);
        while (true) {
            long tag = readVarint(in);
            if (tag < 0) {
                return parsed;
            }
            int field = (int) (tag >>> 3);
            switch ((int) (tag & 7)) {
                case 0:
                    parsed.primary.put(field, readVarint(in));
                    break;
                case 1:
                    in.skipNBytes(8);
                    break;
                case 2: {
                    long length = readVarint(in);
                    byte[] value = in.readNBytes((int) length);
                    if (value.length != length) {
                        throw new IOException("truncated field " + field);
                    }
                    parsed.secondary.put(field, value);
                    break;
                }
                case 5:
                    in.skipNBytes(4);
                    break;
                default:
                    throw new IOException("bad wire type in tag " + tag);
            }
        }
    }

    /**
     * Also under this name: the app's section title (text, modifier, color, ...), shown as
     * UiComponents.sectionLabel (same parameters and default bits).
     */
    public static void sectionTitle(String text, a71 modifier, long color, Object composer, int changed,
            int defaults) {
        UiComponents.sectionLabel(text, modifier, color, (se0) composer, changed, defaults);
    }

    /**
     * Also under this name: the app's button (text, onClick, modifier, filled, primary, ...), shown
     * as UiComponents.chip (same parameters and default bits; primary draws it in the accent colour).
     */
    public static void button(String text, ib0 onClick, a71 modifier, boolean filled, boolean primary,
            Object composer, int changed, int defaults) {
        UiComponents.chip(text, () -> ComposeCalls.call(onClick), modifier, filled, primary, (se0) composer, changed,
                defaults);
    }

    /** Also under this name: the app's waiting dots (text, size, color, modifier), as UiComponents.sizedText. */
    public static void dots(String text, int fontSize, long color, a71 modifier, Object composer, int changed,
            int defaults) {
        UiComponents.sizedText(text, fontSize, color, modifier, false, (se0) composer, changed, defaults | 16);
    }
}
