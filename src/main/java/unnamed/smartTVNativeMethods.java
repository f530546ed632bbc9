/*
 * The phone's music app under the name KeyActionTask 11/12 use (SettingsActionTask's
 * MediaSessionTracker.playUri): apply hands a URI to the followed music app; registry is the set of
 * packages whose sessions are never followed.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class smartTVNativeMethods {
    public static final Set registry = MediaSessionTracker.excludedPackages;

    private smartTVNativeMethods() {
    }

    public static void apply(Context context, String uri) {
        MediaSessionTracker.playUri(context, uri);
    }
}
