/*
 * Stands in for kotlin's windowed-iterator block (SlidingWindowKt.windowedIterator, what
 * chunked(2) runs over a plain iterator) under an R8 name: here a plain iterator of chunks of two
 * that s32.e hands back as is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class o62 implements Iterator<List> {
    final Iterator source;

    public o62(Iterator source, Object continuation) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public List next() {
        List chunk = new ArrayList(2);
        chunk.add(source.next());
        if (source.hasNext()) {
            chunk.add(source.next());
        }
        return chunk;
    }
}
