/*
 * Groups static helpers that build a message and throw a specific exception with one object that
 * implements several single-method interfaces, its behaviour chosen by switching_field. As a
 * mapper it passes floats through unchanged and maps doubles along colour transfer curves. As a
 * Cancelable it is never cancelled. As an InstanceProvider it yields either a single-thread
 * executor or a notification icon size in pixels. The throwing helpers never return normally, so
 * callers can rely on control not reaching the next statement.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class Failures implements FloatMapper, DoubleMapper, ValueSource, Cancelable, CallbackTarget, InstanceProvider {
    public final byte switching_field;

    public Failures(byte b) {
        this.switching_field = b;
    }

    public Failures(Token token) {
        this.switching_field = 29;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The message is str followed by i, obj and i2 in that order, with no separators added:
     * throwIllegalArgumentRange(3, 7, "..", "range ") gives range 3..7.
     */
    public static void throwIllegalArgumentRange(int i, int i2, Object obj, String str) {
        String message = new StringBuilder(str).append(i).append(obj).append(i2).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentChar(int i, int i2, String str) {
        // The second int is cast to a char before it is appended, so 5 with 'x' passed as its code
        // point and prefix "bad " gives bad 5x.
        String message = new StringBuilder(str).append(i).append((char) i2).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentOf(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwFragmentState(Object obj, Object obj2) {
        throw new FragmentStateException("Fragment " + obj + obj2);
    }

    public static void throwIllegalStateMessage(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwIllegalArgumentLong(String str, long j) {
        String message = new StringBuilder(str).append(j).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStatePair(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateWith(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    // Name the callers use for throwIllegalState.
    public static void illegalState(String str) {
        throw new IllegalStateException(str);
    }

    // Kotlin's exhaustive-when failure.
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // One-argument form the callers use; throws the checked IOException without declaring it.
    public static void throwIOException(String str) {
        throwIOExceptionUnchecked(str);
    }

    public static void throwIOException(Object obj, String str) throws IOException {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IOException(message);
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalStateAppend(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(message);
    }

    // throws the checked IOException without declaring it
    public static void throwIOExceptionUnchecked(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable th) {
            // rethrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw, so the compiler sees the method end here.
            throw rethrow(th);
        }
    }

    @Override
    public final float map(float f) {
        return f;
    }

    @Override
    public final double transform(double d) {
        switch (this.switching_field) {
            case 9: {
                // sRGB encoding curve
                double d2;
                // The curve is applied to the magnitude and copySign restores the input's sign, so
                // -0.5 is mapped as 0.5 and the result is negated. Below the threshold the linear
                // segment replaces the power segment.
                if (d < 0.0d) {
                    d2 = -d;
                } else {
                    d2 = d;
                }
                return Math.copySign(d2 >= 0.0031308049535603718d
                        ? (Math.pow(d2, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                        : d2 / 0.07739938080495357d, d);
            }
            case 10: {
                // sRGB decoding curve
                double d2;
                // Uses the same sign handling as case 9; this inverse curve has its own linear
                // threshold.
                if (d < 0.0d) {
                    d2 = -d;
                } else {
                    d2 = d;
                }
                return Math.copySign(d2 >= 0.04045d ? Math.pow(0.9478672985781991d * d2 + 0.05213270142180095d, 2.4d)
                        : d2 * 0.07739938080495357d, d);
            }
            // Cases 11 to 13 and every other value hand off to TransferCurves, using its hybrid or
            // perceptual parameter sets as encode and decode pairs.
            case 11: {
                float[] primaries = TransferCurves.primaries;
                return TransferCurves.hybridEncode(TransferCurves.hybridParams, d);
            }
            case 12: {
                float[] primaries = TransferCurves.primaries;
                return TransferCurves.hybridDecode(TransferCurves.hybridParams, d);
            }
            case 13: {
                float[] primaries = TransferCurves.primaries;
                return TransferCurves.perceptualEncode(TransferCurves.perceptualParams, d);
            }
            default: {
                float[] primaries = TransferCurves.primaries;
                return TransferCurves.perceptualDecode(TransferCurves.perceptualParams, d);
            }
        }
    }

    @Override
    public final boolean isCanceled() {
        // Always reports not cancelled, and cancel() has no effect.
        return false;
    }

    @Override
    public final void cancel() {
    }

    /**
     * obj must be a CallbackRegistry or the cast throws ClassCastException; the callback is
     * wrapped before it is registered.
     */
    @Override
    public final void attach(Object obj, ResultCallback resultCallback) {
        ((CallbackRegistry) obj).register(new ResultCallbackAdapter(resultCallback));
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 15: {
                ExecutorService service = Executors.newSingleThreadExecutor();
                // Picks a wrapper that matches the executor's runtime type: it reuses an existing
                // ListeningExecutor, wraps a scheduled executor in the scheduled variant, and
                // wraps anything else in a plain ListeningExecutor.
                return service instanceof ListeningExecutor ? (ListeningExecutor) service
                        : service instanceof ScheduledExecutorService ? new ScheduledListeningExecutor((ScheduledExecutorService) service)
                        : new ListeningExecutor(service);
            }
            default: {
                Resources system = Resources.getSystem();
                int dimensionPixelSize;
                try {
                    // getIdentifier returns 0 when the system has no such dimension, and
                    // getDimensionPixelSize then throws NotFoundException. The fallback is 48 dp
                    // converted with the display density, for example 96 px at density 2.0.
                    dimensionPixelSize = system.getDimensionPixelSize(system.getIdentifier("notification_right_icon_size",
                            "dimen", "android"));
                } catch (Resources.NotFoundException e) {
                    dimensionPixelSize = (int) (48.0f * system.getDisplayMetrics().density);
                }
                return dimensionPixelSize;
            }
        }
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, checked or not, is thrown without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
