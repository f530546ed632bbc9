/*
 * Stand-in for kotlin.collections.ArraysKt's byte-array functions under the invented name the
 * callers import; hands on to kotlin-stdlib.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class ByteArrays {
    private ByteArrays() {
    }

    /** ArraysKt.plus(byte[], byte[]): a new array with both arrays' bytes. */
    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** ArraysKt.copyOfRange(byte[], from, to). */
    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }
}
