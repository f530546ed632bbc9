/*
 * Buttons of the setup and liked-songs cards that need only a Context (SetupScreenLambda), told
 * apart by a byte: 5 "Keep running in background" (the battery-exemption request, as
 * SettingsActionTask 1 and 5), 10 "Play liked music" and 11 "Play all" (the liked-songs playlist in
 * the followed phone app, as SettingsActionTask 10 and 11).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ContextActions implements Callback0 {
    public final Context context;
    public final byte kind;

    public ContextActions(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                        Uri.parse("package:" + context.getPackageName())));
                break;
            case 10:
            case 11:
                MediaSessionTracker.playUri(context, ProxyRequestType.AUTO.spec);
                break;
            default:
                throw new IllegalStateException("ContextActions kind " + kind + " has no caller");
        }
        return kotlin.Unit.INSTANCE;
    }
}
