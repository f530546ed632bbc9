/*
 * Adapts an InputStream to ReadableSource. Each read checks the deadline, then copies from the
 * stream into the sink's tail segment no more than the free space left in that segment, and adds
 * the bytes read to the sink's size.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ReadableSource {
   public final InputStream input;
   public final Deadline timeout;

   public InputStreamSource(InputStream input, Deadline timeout) {
      this.input = input;
      this.timeout = timeout;
   }

   @Override
   public final Deadline getTimeout() {
      return this.timeout;
   }

   @Override
   public final void close() throws IOException {
      this.input.close();
   }

   @Override
   public final long read(long byteCount, SegmentBuffer sink) {
      try {
         try {
            this.timeout.throwIfReached();
            ByteSegment tail = sink.writableSegment(1);
            // Caps the read at byteCount and at what remains of 8192 bytes past tail.limit: with
            // limit 8000 and a larger byteCount, maxBytes is 192.
            int maxBytes = (int)Math.min(byteCount, (long)(8192 - tail.limit));
            int bytesRead = this.input.read(tail.data, tail.limit, maxBytes);
            if (bytesRead == -1) {
               // At end of stream, a tail holding no unread bytes is unlinked from the sink and
               // returned to the cache. sink.size is left as it was.
               if (tail.pos == tail.limit) {
                  sink.head = tail.pop();
                  SegmentCache.recycle(tail);
               }

               return -1L;
            } else {
               tail.limit += bytesRead;
               sink.size += (long)bytesRead;
               return (long)bytesRead;
            }
         } catch (AssertionError e) {
            if (IoErrors.isIoFailure(e)) {
               throw new IOException(e);
            } else {
               throw e;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String toString() {
      return "source(" + this.input + ")";
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
