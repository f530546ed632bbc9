/*
 * PhoneApps under the name the setup guide uses: speakerSetting is the followed phone app's
 * package, label its name on this phone.
 */
package unnamed;

import android.content.Context;

public final class AppSettings {
    public static final EventChannel speakerSetting = PhoneApps.selected;

    private AppSettings() {
    }

    /** The followed apps that can be chosen, under the name PlaylistContent reads. */
    public static final java.util.List entries = PhoneApps.list;

    /** label under the name PlaylistContent calls. */
    public static String describe(Context context, String packageName) {
        return label(context, packageName);
    }

    public static String label(Context context, String packageName) {
        return PhoneApps.getAppLabel(context, packageName);
    }
}
