/*
 * Stand-in for kotlin.collections.EmptyList under the invented name the callers read; the
 * instance is kotlin-stdlib's own emptyList().
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
