/*
 * Click actions of the main screen's "Now" side (HomeContent and the cards it shows), told apart
 * by kind: 0 pick a speaker group from the dropdown (and close it), 1 play a Sonos favourite and
 * show the Now tab, 2 follow another phone music app (saved as prefs "torbeza"/"phone_app", which
 * SonosPlayer.init restores), 3 ask for the notification permission, 8 ask to be left out of
 * battery optimisation.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

public final class NowAction implements id0 {
    public final Object first;
    public final Object second;
    public final int index;
    public final byte kind;

    public NowAction(Object first, Object second, int index, byte kind) {
        this.first = first;
        this.second = second;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0:
                SonosPlayer.INSTANCE.selectGroup(((ZoneGroup) first).coordinator.id);
                ((MutableValue) second).setValue(Boolean.FALSE);
                break;
            case 1:
                SonosPlayer.INSTANCE.playFavorite((Favorite) first, index);
                // The tab moves to Now (the setup guide's "tap a row to play it; the tab moves to Now").
                ((IntValue) second).setIntValue(0);
                break;
            case 2:
                PhoneApps.selected.setValue(first);
                ((Context) second).getSharedPreferences("torbeza", Context.MODE_PRIVATE).edit()
                        .putString("phone_app", (String) first).apply();
                // Re-reads the sessions so the tracker moves to the new app's session at once.
                MediaSessionTracker.initialize((Context) second);
                break;
            case 3:
                ((ActivityLauncher) first).launch(Manifest.permission.POST_NOTIFICATIONS);
                break;
            case 8:
                Context context = (Context) first;
                context.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + context.getPackageName())));
                break;
            default:
                throw new IllegalStateException("NowAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
