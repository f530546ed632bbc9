/*
 * Produces a decoded image from either a byte array or a content URI, limited by the owner's
 * maxSize. Kind 0 decodes the given bytes directly. Any other kind opens the URI through a
 * StreamReader built from the owner's view holder, reads every byte, and decodes a copy trimmed to
 * the bytes read.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class ByteOrUriLoader implements Callable {
    public final byte kind;
    public final LoaderContext owner;
    public final Object input;

    public ByteOrUriLoader(LoaderContext owner, Object obj2, byte b) {
        this.kind = b;
        this.owner = owner;
        this.input = obj2;
    }

    @Override
    public final Object call() throws IOException {
        byte b = this.kind;
        Object obj = this.input;
        LoaderContext loaderContext = this.owner;
        switch (b) {
                case 0:
                    byte[] bArr = (byte[]) obj;
                    return ImageUtils.decode(bArr, bArr.length, loaderContext.maxSize);
                default:
                    Uri uri = (Uri) obj;
                    ViewHolder viewHolder = loaderContext.viewHolder;
                    // The holder's context is cast to an Android Context and its target Holder's
                    // value to a ViewHolder; either cast throws ClassCastException if the object
                    // has another type.
                    Context context = (Context) viewHolder.context;
                    ViewHolder holder = (ViewHolder) ((Holder) viewHolder.target).value;
                    MagicResolver magicResolver = new MagicResolver(holder);
                    StreamReader streamReader = new StreamReader(context, magicResolver);
                    int maxDimension = loaderContext.maxSize;
                    try {
                        streamReader.open(new UriRequest(uri));
                        byte[] bArr2 = new byte[1024];
                        int bytesRead = 0;
                        int offset = 0;
                        // Read the whole stream, doubling the buffer whenever it fills up
                        while (bytesRead != -1) {
                            // Growth happens only when the buffer is already full before the next
                            // read. For example, a 3000-byte stream grows the buffer from 1024 to
                            // 2048 to 4096 bytes.
                            if (offset == bArr2.length) {
                                bArr2 = Arrays.copyOf(bArr2, bArr2.length << 1);
                            }
                            bytesRead = streamReader.read(bArr2, offset, bArr2.length - offset);
                            if (bytesRead != -1) {
                                offset += bytesRead;
                            }
                        }
                        // Trims unused capacity, so the 3000-byte example reaches decode as
                        // exactly 3000 bytes.
                        byte[] finalArray = Arrays.copyOf(bArr2, offset);
                        return ImageUtils.decode(finalArray, finalArray.length, maxDimension);
                    } finally {
                        // Closes the reader whether opening, reading or decoding succeeded or
                        // threw.
                        streamReader.close();
                    }
            }
    }
}
