/*
 * Stand-in for the invented name MathUtils, which R8 gave to several merged Kotlin/library helper
 * classes; MinFunction names it as the owner of its min function reference (MathUtils::min). The
 * setup guide's paragraph, termLine, statusLine, touchpadDemo and connectButton, merged under the
 * same name, are the app's GuideParts; they only hand on.
 */
package unnamed;

import org.bouncycastle.math.ec.rfc7748.X25519Field;

public final class MathUtils {
    private MathUtils() {
    }

    /** kotlin.comparisons.compareValues: nulls first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** Compose's Rect(offset, size): offset and size pack two floats (x/width high, y/height low). */
    public static FloatRect rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new FloatRect(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }

    /** Compose's IntSize.toSize(): two ints (width high, height low) as two packed floats. */
    public static long toSize(long intSize) {
        float w = (int) (intSize >> 32);
        float h = (int) intSize;
        return (long) Float.floatToRawIntBits(w) << 32 | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }

    /**
     * kotlinx.coroutines' coroutineScope(block) under this name (AppleTvConnector.kt). block is a
     * suspend (CoroutineScope) -> R lambda; both are typed Object so Kotlin callers pass their own
     * frame explicitly. Returns the result or COROUTINE_SUSPENDED.
     */
    public static Object scoped(Object block, Object continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(
                (kotlin.jvm.functions.Function2) block, (kotlin.coroutines.Continuation) continuation);
    }

    /** kotlinx.coroutines' MainScope() (SupervisorJob + Dispatchers.Main) under the name SideKeyService calls. */
    public static ControllerScope mainScope() {
        kotlin.coroutines.CoroutineContext scopeContext = kotlinx.coroutines.CoroutineScopeKt.MainScope().getCoroutineContext();
        return () -> scopeContext;
    }

    /** CoroutineScope.cancel(cause): cancels the scope's job; a null cause is a plain cancellation. */
    public static void cancel(ControllerScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** CoroutineScope(context) under the name SourceTile calls. */
    public static ControllerScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return createScope(context);
    }

    /** CoroutineScope(context): the real factory adds a Job when the context has none. */
    public static ControllerScope createScope(kotlin.coroutines.CoroutineContext context) {
        kotlin.coroutines.CoroutineContext scopeContext =
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return () -> scopeContext;
    }

    // BouncyCastle's X25519Field (field elements of GF(2^255 - 19) as int[10]) under this name;
    // AppleTvConnection.verifyPairing calls it. Each member hands on to X25519Field.

    public static void square(int[] x, int[] z) {
        X25519Field.sqr(x, z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        X25519Field.mul(x, y, z);
    }

    /** x * 121666, the Montgomery ladder's (A + 2) / 4 constant. */
    public static void multiplyA24(int[] x, int[] z) {
        X25519Field.mul(x, 121666, z);
    }

    public static void add(int[] x, int[] y, int[] z) {
        X25519Field.add(x, y, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        X25519Field.sub(x, y, z);
    }

    /** X25519Field.apm: zp = x + y, zm = x - y. */
    public static void addSubtract(int[] x, int[] y, int[] zp, int[] zm) {
        X25519Field.apm(x, y, zp, zm);
    }

    public static void invert(int[] x, int[] z) {
        X25519Field.inv(x, z);
    }

    public static void normalize(int[] z) {
        X25519Field.normalize(z);
    }

    /** -1 when the element is zero, else 0. */
    public static int isZero(int[] x) {
        return X25519Field.isZero(x);
    }

    /** X25519Field.copy with the offsets first: x[xOff..] to z[zOff..]. */
    public static void copy(int xOff, int zOff, int[] x, int[] z) {
        X25519Field.copy(x, xOff, z, zOff);
    }

    public static void conditionalSwap(int swap, int[] a, int[] b) {
        X25519Field.cswap(swap, a, b);
    }

    /**
     * X25519Field.encode128 (not public): limbs x[xOff..xOff+4] as 16 little-endian bytes at
     * bytes[off]. Done by encoding a whole element whose low half holds those limbs.
     */
    public static void encode(int xOff, int off, byte[] bytes, int[] x) {
        int[] whole = X25519Field.create();
        System.arraycopy(x, xOff, whole, 0, 5);
        byte[] encoded = new byte[32];
        X25519Field.encode(whole, encoded, 0);
        System.arraycopy(encoded, 0, bytes, off, 16);
    }

    /**
     * X25519Field.decode128 (not public): 16 little-endian bytes at bytes[off] into limbs
     * z[zOff..zOff+4]. Done by decoding a whole element whose low half holds those bytes.
     */
    public static void decode(int off, int zOff, byte[] bytes, int[] z) {
        byte[] half = new byte[32];
        System.arraycopy(bytes, off, half, 0, 16);
        int[] whole = X25519Field.create();
        X25519Field.decode(half, 0, whole);
        System.arraycopy(whole, 0, z, zOff, 5);
    }

    public static void paragraph(String text, se0 composer, int changed) {
        GuideParts.paragraph(text, composer, changed);
    }

    public static void termLine(String term, String description, se0 composer, int changed) {
        GuideParts.termLine(term, description, composer, changed);
    }

    public static void statusLine(int changed, se0 composer, String text, boolean ok) {
        GuideParts.statusLine(changed, composer, text, ok);
    }

    public static void touchpadDemo(int changed, se0 composer) {
        GuideParts.touchpadDemo(changed, composer);
    }

    public static void connectButton(int changed, se0 composer) {
        GuideParts.connectButton(changed, composer);
    }
}
