/*
 * Phone-audio set-up step that SonosPlayer.init runs once at start, right after restoring the
 * followed phone app. Nothing in the app's code shows what it prepares (the phone-volume restore
 * and the phone app choice are done by init itself), so it keeps only the application context.
 */
package unnamed;

import android.content.Context;

public final class PhoneAudioSetup {
    /** The application context init was given; null before init. */
    public static Context appContext;

    private PhoneAudioSetup() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
