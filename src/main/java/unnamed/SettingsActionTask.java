/*
 * Runs one settings or remote-control action, chosen by a byte code, against the given Context.
 * Most codes open a system settings screen, change stored preferences or shared client state, or
 * send a key through TvRemote. The only result that differs from VoidResult is for code 4, which
 * reports whether the guide still needs to be shown. Some codes share the same behaviour: 0 and
 * 13, 1 and 5, 3 and 6, and 10 and 11.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class SettingsActionTask implements Named {
    /**
     * Chooses the branch in invoke; every value with no case, including negative bytes, reaches
     * the default branch.
     */
    public final byte action;
    public final Context context;

    public SettingsActionTask(Context context, byte action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        VoidResult result = VoidResult.INSTANCE;
        switch(this.action) {
            case 0:
                // Loads the stored TV first, and starts discovery only when the state is still
                // TvUnavailable after loading.
                TvRemote.loadSavedTv(context);
                if (Equality.areEqual(TvRemote.state.getValue(), TvUnavailable.INSTANCE)) {
                    TvRemote.discoverTvAddress(context);
                }
                break;
            case 1:
                // Uses a package URI built from this app's own package name, so the request names
                // this app.
                Intent batteryIntent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + this.context.getPackageName()));
                context.startActivity(batteryIntent);
                break;
            case 2:
                Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.context.getPackageName()));
                context.startActivity(detailsIntent);
                break;
            case 3:
                Intent listenerIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                context.startActivity(listenerIntent);
                break;
            case 4:
                // True when the guide_done_v3 flag is absent or false in the torbeza preferences.
                return BooleanBox.of(!context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).getBoolean("guide_done_v3", false));
            case 5:
                Intent batteryRequest = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + this.context.getPackageName()));
                context.startActivity(batteryRequest);
                break;
            case 6:
                context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                break;
            case 7:
                // Removes both stored keys in one edit and marks the liked-songs state Unlinked,
                // so listeners see the change without reading preferences.
                this.context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).edit().remove("google_linked").remove("liked_songs").apply();
                LikedSongsRepository.state.update(null, Unlinked.INSTANCE);
                break;
            case 8:
                PlexClient.connect(this.context);
                break;
            case 9:
                // Clears the saved host and the in-memory server together, so neither keeps an old
                // value.
                this.context.getSharedPreferences("plex", Context.MODE_PRIVATE).edit().remove("host").apply();
                PlexClient.server.setValue(null);
                break;
            case 10:
                MediaSessionTracker.playUri(this.context, ProxyRequestType.AUTO.spec);
                break;
            case 11:
                MediaSessionTracker.playUri(this.context, ProxyRequestType.AUTO.spec);
                break;
            case 12:
                context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                break;
            case 13:
                TvRemote.loadSavedTv(context);
                if (Equality.areEqual(TvRemote.state.getValue(), TvUnavailable.INSTANCE)) {
                    TvRemote.discoverTvAddress(context);
                }
                break;
            case 14:
                // Power handling depends on the stored brand: lg and other non-google brands need
                // a known IP and run a coroutine, while google sends KEY_POWER directly.
                if (Equality.areEqual(TvRemote.tvBrand, "lg")) {
                    String lgIp = TvRemote.tvIp;
                    if (lgIp != null) {
                        Coroutines.launch(LgRemote.scope, null, new TvRemoteCoroutine(null, context, lgIp), 3);
                    } else {
                        // With no IP there is nothing to send to, so the TV is marked unavailable.
                        TvRemote.state.update(null, TvUnavailable.INSTANCE);
                    }
                } else if (Equality.areEqual(TvRemote.tvBrand, "google")) {
                    GoogleTvRemote.sendKey(this.context, "KEY_POWER");
                } else {
                    String tvIp = TvRemote.tvIp;
                    if (tvIp != null) {
                        SharedPreferences preferences = this.context.getSharedPreferences("torbeza", Context.MODE_PRIVATE);
                        // The torbeza preferences are passed to PowerToggleTask together with the IP
                        // and context.
                        Coroutines.launch(TvRemote.scope, null, new PowerToggleTask(preferences, tvIp, context, null), 3);
                    } else {
                        TvRemote.state.update(null, TvUnavailable.INSTANCE);
                    }
                }
                break;
            case 15:
                TvRemote.sendKey(this.context, "KEY_MENU");
                break;
            case 16:
                TvRemote.sendKey(this.context, "KEY_SOURCE");
                break;
            case 17:
                if (TvRemote.canSendKeys()) {
                    // Records the press time, so a case 18 press soon after also skips its sync.
                    TvRemote.lastActivity = System.currentTimeMillis();
                    TvRemote.sendKey(this.context, "KEY_PMODE");
                }
                break;
            case 18:
                if (TvRemote.canSendKeys()) {
                    long now = System.currentTimeMillis();
                    // A second press within 4 seconds skips the follow-up sync
                    boolean pressedRecently = now - TvRemote.lastActivity < 4000L;
                    TvRemote.lastActivity = now;
                    TvRemote.sendKey(this.context, "KEY_PMODE");
                    if (!pressedRecently) {
                        Coroutines.launch(TvRemote.scope, null, new PowerModeSync(context, null, (byte) 1), 3);
                    }
                }
                break;
            default:
                // Any unlisted code sends a held KEY_PLAY.
                TvRemote.sendKey(this.context, "HOLD:KEY_PLAY");
        }

        return result;
    }
}
