/*
 * Keyed archives (binary property lists, "bplist00") for Apple TV text input: reads the text
 * session id from a "_tiStart" reply and builds the RTITextOperations archives "_tiC" carries
 * (assert a text, delete characters, insert text) for one session.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Only static helpers: the public methods build or read whole archives as byte arrays in memory,
 * and nothing here opens a connection.
 */
public final class KeyedArchiver {
    private KeyedArchiver() {
    }

    /** A reference to another object of the archive ($objects index). */
    private static final class Uid {
        /**
         * Position in the Archive's $objects list; writeObject stores it after a 0x80 marker in
         * one byte below 256, else two.
         */
        final int index;

        Uid(int index) {
            this.index = index;
        }
    }

    /** The 16-byte session id under $top.sessionUUID (raw data or an NSUUID), or null. */
    public static byte[] extractSessionUuid(byte[] archive) {
        // A malformed or truncated reply makes a cast, a missing key or an index out of range
        // throw a RuntimeException, which ends as null, so callers need only a null check.
        try {
            Map<?, ?> root = (Map<?, ?>) readPlist(archive);
            List<?> objects = (List<?>) root.get("$objects");
            Map<?, ?> top = (Map<?, ?>) root.get("$top");
            // sessionUUID may be a Uid into $objects or the value itself; follow resolves one
            // level.
            Object session = follow(objects, top.get("sessionUUID"));
            // When it resolves to a dictionary (an archived NSUUID), the bytes sit under
            // NS.uuidbytes, possibly behind a further Uid.
            if (session instanceof Map) {
                session = follow(objects, ((Map<?, ?>) session).get("NS.uuidbytes"));
            }
            // Anything but exactly 16 bytes, such as a string or a 15-byte data, gives null.
            return session instanceof byte[] && ((byte[]) session).length == 16 ? (byte[]) session : null;
        } catch (RuntimeException unreadable) {
            return null;
        }
    }

    /** Replaces the whole text of the field with nothing (a new session starts empty). */
    public static byte[] buildTextAssertArchive(byte[] session) {
        // Each builder starts a fresh Archive and must call operations(session) before finish,
        // because finish writes the Uid that call stores as $top.textOperations.
        Archive archive = new Archive();
        Map<String, Object> operations = archive.operations(session);
        // The string goes in as its own $objects entry, and the dictionary holds only its Uid.
        operations.put("textToAssert", archive.add(""));
        return archive.finish();
    }

    /** Deletes count characters before the cursor. */
    public static byte[] buildDeletionArchive(int count, byte[] session) {
        Archive archive = new Archive();
        Map<String, Object> output = archive.object("TIKeyboardOutput");
        // Boxed as Long because writeObject encodes integers only when they are Long.
        output.put("deletionCount", (long) count);
        // The operations map is changed after it was added, which works because $objects holds the
        // same map instance and nothing is encoded until finish.
        archive.operations(session).put("keyboardOutput", archive.add(output));
        return archive.finish();
    }

    /** Types text at the cursor. */
    public static byte[] buildInsertionArchive(byte[] session, String text) {
        Archive archive = new Archive();
        Map<String, Object> output = archive.object("TIKeyboardOutput");
        // Text with any character at or above 0x80 is encoded as UTF-16 by writeObject.
        output.put("insertionText", archive.add(text));
        archive.operations(session).put("keyboardOutput", archive.add(output));
        return archive.finish();
    }

    /**
     * Resolves a single level only.
     */
    private static Object follow(List<?> objects, Object value) {
        return value instanceof Uid ? objects.get(((Uid) value).index) : value;
    }

    /** The $objects of one NSKeyedArchiver-style archive whose top object is textOperations. */
    private static final class Archive {
        /**
         * Index 0 holds "$null", and entries are only appended, so every Uid already handed out
         * keeps pointing at its object.
         */
        final List<Object> objects = new ArrayList<>();
        Uid operations;

        Archive() {
            objects.add("$null");
        }

        /**
         * Returns a reference to the entry just appended; the first add after construction gives
         * Uid(1).
         */
        Uid add(Object value) {
            objects.add(value);
            return new Uid(objects.size() - 1);
        }

        /** A new archived object of the class; its "$class" points at the class description. */
        Map<String, Object> object(String className) {
            // Each call appends a new class description, even when an earlier object had the same
            // class name.
            Map<String, Object> description = new LinkedHashMap<>();
            description.put("$classname", className);
            description.put("$classes", Arrays.asList(className, "NSObject"));
            Map<String, Object> object = new LinkedHashMap<>();
            object.put("$class", add(description));
            return object;
        }

        /** The RTITextOperations object, aimed at the session. */
        @SuppressWarnings("unchecked")
        Map<String, Object> operations(byte[] session) {
            Map<String, Object> uuid = object("NSUUID");
            // The 16 bytes are stored inline as data, not behind a Uid.
            uuid.put("NS.uuidbytes", session);
            Map<String, Object> operations = object("RTITextOperations");
            operations.put("targetSessionUUID", add(uuid));
            // Kept for finish; the map returned below is the instance just added, so the builders'
            // later puts land inside the archive.
            this.operations = add(operations);
            return (Map<String, Object>) objects.get(this.operations.index);
        }

        byte[] finish() {
            Map<String, Object> top = new LinkedHashMap<>();
            top.put("textOperations", operations);
            Map<String, Object> root = new LinkedHashMap<>();
            // LinkedHashMap keeps these root keys in this insertion order in the output.
            root.put("$version", 100000L);
            root.put("$archiver", "RTIKeyedArchiver");
            root.put("$top", top);
            root.put("$objects", objects);
            return writePlist(root);
        }
    }

    // ---- binary property list: objects numbered depth-first, then an offset table and trailer ----

    private static byte[] writePlist(Object root) {
        // flat lists every object in numbering order and refs holds each one's child indexes (null
        // for leaves); the root is numbered 0, which the trailer names as the top object.
        List<Object> flat = new ArrayList<>();
        List<int[]> refs = new ArrayList<>();
        number(root, flat, refs);
        // Object references take one byte while there are fewer than 256 objects, else two.
        int refSize = flat.size() < 0x100 ? 1 : 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("bplist00".getBytes(StandardCharsets.US_ASCII));
        int[] offsets = new int[flat.size()];
        for (int i = 0; i < flat.size(); i++) {
            offsets[i] = out.size();
            writeObject(out, flat.get(i), refs.get(i), refSize);
        }
        int tableOffset = out.size();
        // Every object offset is below tableOffset, so its width is enough; for example 300 bytes
        // before the table gives 2-byte offsets.
        int offsetSize = tableOffset < 0x100 ? 1 : tableOffset < 0x10000 ? 2 : 4;
        for (int offset : offsets) {
            writeBigEndian(out, offset, offsetSize);
        }
        // The 32-byte trailer: six zero bytes, offset width, reference width, then object count,
        // top object index 0 and table offset as 8-byte values, which readPlist reads back from
        // the last 32 bytes.
        out.writeBytes(new byte[6]);
        out.write(offsetSize);
        out.write(refSize);
        writeBigEndian(out, flat.size(), 8);
        writeBigEndian(out, 0, 8);
        writeBigEndian(out, tableOffset, 8);
        return out.toByteArray();
    }

    /** Gives value and its children numbers; a dictionary refers to its keys, then its values. */
    private static int number(Object value, List<Object> flat, List<int[]> refs) {
        // Pre-order: a node takes its number before its children, and the null slot keeps refs
        // aligned with flat.
        int index = flat.size();
        flat.add(value);
        refs.add(null);
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            // Keys fill the first half and values the second, as a dictionary is laid out; a
            // two-entry map gives [k0, k1, v0, v1]. Equal values are not shared, so each
            // occurrence becomes its own object.
            int[] children = new int[2 * map.size()];
            int i = 0;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                children[i] = number(entry.getKey(), flat, refs);
                children[map.size() + i] = number(entry.getValue(), flat, refs);
                i++;
            }
            refs.set(index, children);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            int[] children = new int[list.size()];
            for (int i = 0; i < children.length; i++) {
                children[i] = number(list.get(i), flat, refs);
            }
            refs.set(index, children);
        }
        return index;
    }

    private static void writeObject(ByteArrayOutputStream out, Object value, int[] refs, int refSize) {
        if (value instanceof Uid) {
            int index = ((Uid) value).index;
            int size = index < 0x100 ? 1 : 2;
            out.write(0x80 + size - 1);
            writeBigEndian(out, index, size);
        } else if (value instanceof Long) {
            writeInteger(out, (Long) value);
        } else if (value instanceof String) {
            String text = (String) value;
            // ASCII text gets marker 0x5 and is counted in bytes; other text gets 0x6 with
            // String.length(), the count of UTF-16 units that UTF_16BE writes.
            boolean ascii = text.chars().allMatch(c -> c < 0x80);
            writeMarker(out, ascii ? 0x50 : 0x60, text.length());
            out.writeBytes(text.getBytes(ascii ? StandardCharsets.US_ASCII : StandardCharsets.UTF_16BE));
        } else if (value instanceof byte[]) {
            writeMarker(out, 0x40, ((byte[]) value).length);
            out.writeBytes((byte[]) value);
        } else {
            // Any other value is treated as a container: a List as an array with one reference per
            // element, a Map as a dictionary whose count is its pairs, half the references.
            writeMarker(out, value instanceof List ? 0xA0 : 0xD0, value instanceof List ? refs.length : refs.length / 2);
            for (int ref : refs) {
                writeBigEndian(out, ref, refSize);
            }
        }
    }

    private static void writeInteger(ByteArrayOutputStream out, long value) {
        // Negative values always take 8 bytes; e.g. 100000 takes 4 bytes, and
        // numberOfTrailingZeros(4) = 2 gives marker 0x12.
        int size = value < 0 ? 8 : value < 0x100 ? 1 : value < 0x10000 ? 2 : value <= 0xFFFFFFFFL ? 4 : 8;
        out.write(0x10 + Integer.numberOfTrailingZeros(size));
        writeBigEndian(out, value, size);
    }

    /** Kind in the high nibble, count in the low one or, from 15 on, in a following integer. */
    private static void writeMarker(ByteArrayOutputStream out, int kind, int count) {
        // A 16-byte data, for example, is written as 0x4F followed by the integer 0x10 0x10.
        if (count < 15) {
            out.write(kind + count);
        } else {
            out.write(kind + 0x0F);
            writeInteger(out, count);
        }
    }

    private static void writeBigEndian(ByteArrayOutputStream out, long value, int size) {
        for (int i = size - 1; i >= 0; i--) {
            // ByteArrayOutputStream.write keeps only the low 8 bits, so each shift yields one
            // byte, most significant first.
            out.write((int) (value >>> (8 * i)));
        }
    }

    private static Object readPlist(byte[] data) {
        // 40 bytes is the 8-byte header plus the 32-byte trailer.
        if (data.length < 40 || !new String(data, 0, 8, StandardCharsets.US_ASCII).equals("bplist00")) {
            throw new IllegalArgumentException("not a binary property list");
        }
        int trailer = data.length - 32;
        int offsetSize = data[trailer + 6] & 0xff;
        int refSize = data[trailer + 7] & 0xff;
        int count = (int) readBigEndian(data, trailer + 8, 8);
        int top = (int) readBigEndian(data, trailer + 16, 8);
        int tableOffset = (int) readBigEndian(data, trailer + 24, 8);
        int[] offsets = new int[count];
        for (int i = 0; i < count; i++) {
            offsets[i] = (int) readBigEndian(data, tableOffset + i * offsetSize, offsetSize);
        }
        return readObject(data, offsets, refSize, top, 0);
    }

    private static Object readObject(byte[] data, int[] offsets, int refSize, int ref, int depth) {
        // Bounds the recursion, so a reference cycle ends in an exception that extractSessionUuid
        // turns into null.
        if (depth > 32) {
            throw new IllegalArgumentException("property list nests too deep");
        }
        int offset = offsets[ref];
        int marker = data[offset] & 0xff;
        int kind = marker >> 4;
        int count = marker & 0x0F;
        if (kind == 0x0) {
            // Marker 0x09 is true and 0x08 false; every other singleton marker reads as null.
            return count == 0x9 ? Boolean.TRUE : count == 0x8 ? Boolean.FALSE : null;
        } else if (kind == 0x1) {
            // The low nibble is the log2 of the width, so 0x12 reads 4 bytes.
            return readBigEndian(data, offset + 1, 1 << count);
        } else if (kind == 0x8) {
            // For a Uid the low nibble is the byte width minus one.
            return new Uid((int) readBigEndian(data, offset + 1, count + 1));
        }
        int start = offset + 1;
        // A count of 15 means the real count follows as an integer object; 0x4F 0x10 0x10 gives 16
        // bytes starting at offset + 3.
        if (count == 0x0F) {
            int size = 1 << (data[offset + 1] & 0x0F);
            count = (int) readBigEndian(data, offset + 2, size);
            start = offset + 2 + size;
        }
        switch (kind) {
            case 0x4:
                return Arrays.copyOfRange(data, start, start + count);
            case 0x5:
                return new String(data, start, count, StandardCharsets.US_ASCII);
            case 0x6:
                // The count is in UTF-16 units, so twice as many bytes are read.
                return new String(data, start, 2 * count, StandardCharsets.UTF_16BE);
            case 0xA: {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    list.add(readObject(data, offsets, refSize, (int) readBigEndian(data, start + i * refSize, refSize), depth + 1));
                }
                return list;
            }
            case 0xD: {
                Map<Object, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < count; i++) {
                    Object key = readObject(data, offsets, refSize, (int) readBigEndian(data, start + i * refSize, refSize), depth + 1);
                    // Values follow all the keys' references; with a count of 2 the references run
                    // k0, k1, v0, v1.
                    int valueRef = (int) readBigEndian(data, start + (count + i) * refSize, refSize);
                    map.put(key, readObject(data, offsets, refSize, valueRef, depth + 1));
                }
                return map;
            }
            default:
                // dates, reals and sets are not part of the archives read here
                return null;
        }
    }

    private static long readBigEndian(byte[] data, int offset, int size) {
        long value = 0;
        for (int i = 0; i < size; i++) {
            // Bytes are taken unsigned; an 8-byte read with its top bit set comes back as a
            // negative long.
            value = value << 8 | (data[offset + i] & 0xff);
        }
        return value;
    }
}
