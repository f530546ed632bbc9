/*
 * The permission card's check, run on every resume of the screen (kind 11): first is whether the
 * app may post notifications (POST_NOTIFICATIONS, always granted before Android 13), second
 * whether it is exempt from battery optimisation (so its service keeps running); the card shows
 * until both hold.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import kotlin.Unit;

public final class PermissionCheck implements Callback1 {
    public final Context context;
    public final MutableValue first;
    public final MutableValue second;
    public final byte kind;

    public PermissionCheck(Context context, MutableValue first, ObservableValue second, byte kind) {
        this.context = context;
        this.first = first;
        this.second = (MutableValue) second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        first.setValue(notificationsAllowed(context));
        PowerManager power = context.getSystemService(PowerManager.class);
        second.setValue(power == null || power.isIgnoringBatteryOptimizations(context.getPackageName()));
        return Unit.INSTANCE;
    }

    static boolean notificationsAllowed(Context context) {
        return Build.VERSION.SDK_INT < 33 || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }
}
