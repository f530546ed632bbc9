/* Stand-in for the media library's logger; hands on to android.util.Log. */
package unnamed;

import android.util.Log;

/**
 * Passes every call straight to android.util.Log and has no level setting.
 */
public final class MediaLog {
    private MediaLog() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void w(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
