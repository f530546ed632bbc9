/*
 * Stand-in for OkHttp's checkDuration under the invented name the callers use: a duration in
 * seconds, checked and turned into the int milliseconds OkHttp's builder keeps.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class Durations {
    private Durations() {
    }

    public static int check(String name, long seconds) {
        return Util.checkDuration(name, seconds, TimeUnit.SECONDS);
    }
}
