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

    public static String label(Context context, String packageName) {
        return PhoneApps.getAppLabel(context, packageName);
    }
}
