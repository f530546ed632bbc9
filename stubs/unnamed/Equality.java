/*
 * Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.io.CloseableKt helpers under the invented
 * name the callers import; each member hands on to kotlin-stdlib.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Closeable.use's closing step: close, keeping the earlier failure's cause. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The same closing step under the other names callers use. */
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void addSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Also under this name: Compose's Composer.materialize(modifier); the stand-in's modifiers need none. */
    public static ColorRef materialize(Object composer, Modifier modifier) {
        return ColorRef.of(modifier);
    }
}
