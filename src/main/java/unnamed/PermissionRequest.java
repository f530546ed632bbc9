/*
 * A setup-guide step's check, run on every resume of the screen: kind 0 sets the flag to whether
 * the app may post notifications, kind 1 to whether it is exempt from battery optimisation (so it
 * keeps running in the background).
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import kotlin.Unit;

public final class PermissionRequest implements EventDispatcher {
    public final Context context;
    public final MutableValue flag;
    public final byte kind;

    public PermissionRequest(Context context, MutableValue flag, byte kind) {
        this.context = context;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 0) {
            flag.setValue(PermissionCheck.notificationsAllowed(context));
        } else {
            PowerManager power = context.getSystemService(PowerManager.class);
            flag.setValue(power == null || power.isIgnoringBatteryOptimizations(context.getPackageName()));
        }
        return Unit.INSTANCE;
    }
}
