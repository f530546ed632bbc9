/*
 * The input tabs' select action (labels "TV" or "Music", then "Phone"); acts only when the chosen
 * tab differs from the current one. Tab 0 switches the group to the TV input ("TV") or back to
 * its music ("Music"). Tab 1 sets the phone's media volume to the start volume's share
 * (SonosPlayer.matchPhoneVolume), starts the phone's media session, which plays to the speaker over
 * Bluetooth, and shows the Bluetooth input as pending; with no Bluetooth output connected it
 * opens the Bluetooth settings instead, so the phone can be paired with the speaker.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import java.util.List;
import kotlin.Unit;

public final class InputSelectAction implements Callback1 {
    public final List labels;
    public final boolean phoneSelected;
    public final Context context;

    public InputSelectAction(List labels, boolean phoneSelected, Context context) {
        this.labels = labels;
        this.phoneSelected = phoneSelected;
        this.context = context;
    }

    @Override
    public Object invoke(Object index) {
        int tab = ((Number) index).intValue();
        if (tab == (phoneSelected ? 1 : 0)) {
            return Unit.INSTANCE;
        }
        if (tab == 0) {
            SonosPlayer.INSTANCE.setTvInput("TV".equals(labels.get(0)));
        } else if (SonosPlayer.INSTANCE.hasBluetoothOutput(context)) {
            SonosPlayer.INSTANCE.matchPhoneVolume(context);
            MediaSessionTracker.play();
            SonosPlayer.INSTANCE.startBluetooth();
        } else {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
