/*
 * Stands in for kotlin.collections.EmptyIterator under an R8 name (f is the instance).
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class t50 {
    public static final Iterator f = Collections.emptyIterator();

    private t50() {
    }
}
