/*
 * Sequence that can be iterated only once: the first iterator() call atomically takes the source
 * and clears it, so every later or concurrent call reaches c.o with an error message.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements o32 {
    public final AtomicReference sourceRef;

    public OnceSequence(o32 source) {
        this.sourceRef = new AtomicReference(source);
    }

    public final Iterator iterator() {
        o32 source = (o32)this.sourceRef.getAndSet(null);
        if (source != null) {
            return source.iterator();
        }
        c.o("This sequence can be consumed only once.");
        return null;
    }
}
