/*
 * Stand-in for kotlin.io.CloseableKt (R8-merged under a short invented name); hands on to
 * kotlin-stdlib.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class u5 {
    private u5() {
    }

    /** closeFinally(closeable, cause): closes it, adding a close failure to cause as suppressed. */
    public static void r(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Also under this name: Compose's LocalView. */
    public static final LocalKey f = AndroidLocals.LOCAL_VIEW;
}
