/*
 * The phone music app Torbeza follows: the apps it knows (the packages MediaSessionTracker has
 * names for) and the chosen one, which SonosPlayer.init restores from prefs "torbeza"/"phone_app".
 * MediaSessionTracker reads the choice as selectedPackage and asks getAppLabel for its name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class PhoneApps {
    /** The followable apps, YouTube Music (the default) first. */
    public static final List list = new ArrayList(MediaSessionTracker.knownAppNames.keySet());

    /** Package name of the followed app. */
    public static final EventChannel selected = new EventChannel("com.google.android.apps.youtube.music");

    /** selected, under the name MediaSessionTracker reads. */
    public static final EventChannel selectedPackage = selected;

    private PhoneApps() {
    }

    /** The followable apps installed on this phone (package names, in list order); the main screen's app card. */
    public static List installedApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List installed = new ArrayList();
        for (Object packageName : list) {
            try {
                pm.getApplicationInfo((String) packageName, 0);
                installed.add(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed: left out
            }
        }
        return installed;
    }

    /** The installed app's label, or the package name when it isn't installed. */
    public static String getAppLabel(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
