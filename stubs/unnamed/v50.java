/*
 * Stand-in for kotlin.collections.EmptyMap (emptyMap()) under the invented (R8) name the callers
 * read: f is the one empty, read-only map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class v50 extends AbstractMap {
    public static final v50 f = new v50();

    private v50() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
