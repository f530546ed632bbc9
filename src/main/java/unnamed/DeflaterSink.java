/*
 * Compresses bytes written to it with a Deflater and passes the output into a BufferingSink
 * wrapped around the given SegmentBuffer. write feeds the source buffer's segments to the deflater
 * one slice at a time and calls deflate after each, so output is drained into the sink's buffer.
 * flush uses a sync flush so everything written so far can be decoded, and close finishes the
 * stream. close also ends the deflater, so the sink owns it and it cannot be used again
 * afterwards.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements DataSink {
    /**
     * Set at the end of the first close even if a step failed, so any later close does nothing.
     */
    public boolean closed;
    public final BufferingSink bufferedSink;
    public final Deflater deflater;

    public DeflaterSink(SegmentBuffer sink, Deflater deflater) {
        BufferingSink bluetoothDevice = new BufferingSink(sink);
        this.bufferedSink = bluetoothDevice;
        this.deflater = deflater;
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.bufferedSink.sink.timeout();
    }

    /**
     * Each pass takes a segment with at least one free byte and deflates into its free space, up
     * to the 8192-byte segment size. Output grows the segment and the buffer size and lets
     * complete segments be emitted. The loop ends only when a pass yields nothing and the deflater
     * needs input, so on return all input set so far has been consumed.
     */
    public final void deflate(boolean syncFlush) {
        try {
            BufferingSink output = this.bufferedSink;
            SegmentBuffer buffer = output.buffer;
            while (true) {
                DataSegment segment = buffer.writableSegment(1);
                byte[] data = segment.data;
                Deflater deflater = this.deflater;
                int deflated;
                try {
                    int limit = segment.limit;
                    int available = 8192 - limit;
                    if (syncFlush) {
                        deflated = deflater.deflate(data, limit, available, Deflater.SYNC_FLUSH);
                    } else {
                        deflated = deflater.deflate(data, limit, available);
                    }
                } catch (IllegalStateException | NullPointerException e) {
                    // A closed Deflater shows up as one of these runtime exceptions, which are
                    // rethrown as IOException.
                    throw new IOException("Deflater already closed", e);
                }
                if (deflated > 0) {
                    segment.limit += deflated;
                    buffer.size += (long) deflated;
                    output.emitCompleteSegments();
                } else if (deflater.needsInput()) {
                    // A segment that was fetched but left empty is unlinked and recycled, so it
                    // does not stay in the buffer.
                    if (segment.pos == segment.limit) {
                        buffer.head = segment.pop();
                        SegmentRecycler.recycle(segment);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final void close() {
        // Finishes the stream and drains the last output, ends the deflater, then closes the sink.
        // Each step runs even if an earlier one threw, and only the first failure is rethrown,
        // after closed has been set.
        Deflater deflater = this.deflater;
        if (!this.closed) {
            Throwable th = null;
            try {
                try {
                    deflater.finish();
                    deflate(false);
                } catch (Throwable th2) {
                    th = th2;
                }
                try {
                    deflater.end();
                } catch (Throwable th3) {
                    if (th == null) {
                        th = th3;
                    }
                }
                try {
                    this.bufferedSink.close();
                } catch (Throwable th4) {
                    if (th == null) {
                        th = th4;
                    }
                }
                this.closed = true;
                if (th != null) {
                    throw th;
                }
            } catch (Throwable th5) {
                throw rethrow$(th5);
            }
        }
    }

    @Override
    public final void flush() {
        // The sync flush pushes every byte written so far out of the deflater before the sink
        // flushes downstream.
        deflate(true);
        this.bufferedSink.flush();
    }

    @Override
    public final void write(long newValue, SegmentBuffer target) {
        Deflater deflater;
        Bounds.checkOffsetAndCount(target.size, 0L, newValue);
        while (true) {
            deflater = this.deflater;
            if (newValue <= 0) {
                break;
            }
            DataSegment high = target.head;
            high.getClass();
            int descriptor = (int)Math.min(newValue, (long)high.limit - (long)high.pos);
            deflater.setInput(high.data, high.pos, descriptor);
            deflate(false);
            target.size -= (long)descriptor;
            int low = high.pos + descriptor;
            high.pos = low;
            if (low == high.limit) {
                target.head = high.pop();
                SegmentRecycler.recycle(high);
            }
            newValue -= (long)descriptor;
        }
        // Leaves the deflater with no input, so it keeps no reference to a segment array that has
        // already been recycled.
        deflater.setInput(Objects2.emptyBytes, 0, 0);
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.bufferedSink + ")";
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
