/*
 * Byte sequence that keeps the whole array for getBytes and gives the superclass a copy of only
 * its first 25 bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayPayload extends ByteSequence {
    public final byte[] payload;

    public ByteArrayPayload(byte[] bArr) {
        // An array shorter than 25 bytes is padded with zeros in this copy; a null array throws.
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.payload = bArr;
    }

    @Override
    public final byte[] getBytes() {
        // Returns the held array itself, so a caller's changes show up here.
        return this.payload;
    }
}
