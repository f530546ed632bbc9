/*
 * Runs one action chosen by actionCode against the given context: Apple TV mode and keys, TV
 * remote connection and keys, system settings screens, Plex discovery and reset, TV presets and
 * sign-out. Every case returns jm2.a except 6, which returns t22.i of whether guide_done_v3 in the
 * torbeza preferences is still unset. Several codes run identical code, and any code outside 0 to 27
 * sends KEY_MENU.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Objects;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class KeyActionTask implements id0 {

   public final byte actionCode;
   public final Context context;


   public KeyActionTask(Context context, byte actionCode) {
      this.actionCode = actionCode;
      this.context = context;
   }

   @Override
   public final Object b() {
      byte actionCode = this.actionCode;
      int doublePressFlag = 1;
      KeyState disconnected = TvUnavailable.INSTANCE;
      kotlin.Unit unit = jm2.a;
      Context context = this.context;
      switch (actionCode) {
         case 0: {
            AppleTvController instance = AppleTvController.instance;
            AppleTvController.disableAtvMode(context);
            return unit;
         }
         case 1: {
            AppleTvController instance = AppleTvController.instance;
            AppleTvController.enableAtvMode(context);
            return unit;
         }
         case 2:
            TvRemote.loadSavedTv(context);
            // Connects only when connectionState equals DISCONNECTED as judged by wo0.g; any other
            // state is left alone.
            if (wo0.g(TvRemote.state.getValue(), disconnected)) {
               TvRemote.discoverTvAddress(context);
            }

            return unit;
         case 3:
            // The package URI names this app, so the settings request concerns this app's own
            // battery optimization.
            Intent intent0 = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Objects.requireNonNull(Uri.parse("package:" + context.getPackageName())));
            context.startActivity(intent0);
            return unit;
         case 4:
            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Objects.requireNonNull(Uri.parse("package:" + context.getPackageName()))));
            return unit;
         case 5:
            context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            return unit;
         case 6:
            // A missing preference reads as false, so until the guide is marked done this yields
            // true.
            return t22.i(!context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).getBoolean("guide_done_v3", false));
         case 7:
            context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Objects.requireNonNull(Uri.parse("package:" + context.getPackageName()))));
            return unit;
         case 8:
            context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            return unit;
         case 9: {
            nu scope = PlexServerUtils.scope;
            PlexServerUtils.discover(context);
            return unit;
         }
         case 10: {
            nu scope = PlexServerUtils.scope;
            // Removes the saved host and clears serverHost, so case 23 does nothing until a host
            // is set again.
            context.getSharedPreferences("plex", Context.MODE_PRIVATE).edit().remove("host").apply();
            PlexServerUtils.serverHost.setValue(null);
            return unit;
         }
         case 11: {
            Set registry = smartTVNativeMethods.registry;
            // Cases 11 and 12 both apply TvPreset.DEFAULT.value, just as 13 and 14 both sign out.
            smartTVNativeMethods.apply(context, TvPreset.DEFAULT.value);
            return unit;
         }
         case 12: {
            Set registry = smartTVNativeMethods.registry;
            smartTVNativeMethods.apply(context, TvPreset.DEFAULT.value);
            return unit;
         }
         case 13:
            LikedSongs.signOut(context);
            return unit;
         case 14:
            LikedSongs.signOut(context);
            return unit;
         case 15:
            context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
            return unit;
         case 16: {
            AppleTvController instance = AppleTvController.instance;
            AppleTvController.adjustVolume(context, true);
            return unit;
         }
         case 17:
            TvRemote.loadSavedTv(context);
            if (wo0.g(TvRemote.state.getValue(), disconnected)) {
               TvRemote.discoverTvAddress(context);
            }

            return unit;
         case 18: {
            MutableStateFlow state = TvRemote.state;
            if (TvRemote.canSendKeys()) {
               // Records the press time here too, so a press handled by case 19 within four
               // seconds counts as a repeat.
               TvRemote.lastActivity = System.currentTimeMillis();
               TvRemote.sendKey(context, "KEY_PMODE");
            }

            return unit;
         }
         case 19: {
            MutableStateFlow state = TvRemote.state;
            if (TvRemote.canSendKeys()) {
               // Example: a last press at 10,000 ms and this one at 13,000 leave a gap of 3,000 <
               // 4,000, so only the key is sent; at 15,000 the gap is 5,000 and RemoteTask is
               // launched as well.
               long now = System.currentTimeMillis();
               // A second press within four seconds does not start the follow-up task.
               int isDoublePress = now - TvRemote.lastActivity >= 4000L ? 0 : doublePressFlag;
               // The time is updated on every press, repeat or not, so each gap is measured from
               // the press just before it.
               TvRemote.lastActivity = now;
               TvRemote.sendKey(context, "KEY_PMODE");
               if (isDoublePress == 0) {
                  wk1.k0(TvRemote.scope, null, new PowerModeSync(context, null, (byte) 2), 3);
               }
            }

            return unit;
         }
         case 20:
            // Sends HOLD:KEY_PLAY without the isConnected check that cases 18 and 19 make.
            TvRemote.sendKey(context, "HOLD:KEY_PLAY");
            return unit;
         case 21: {
            AppleTvController instance = AppleTvController.instance;
            AppleTvController.disableAtvMode(context);
            return unit;
         }
         case 22: {
            AppleTvController instance = AppleTvController.instance;
            AppleTvController.enableAtvMode(context);
            return unit;
         }
         case 23: {
            nu scope = PlexServerUtils.scope;
            String host = (String) PlexServerUtils.serverHost.getValue();
            // With no known host nothing is sent; otherwise the request runs in
            // PlexServerUtils.scope through wk1.k0.
            if (host != null) {
               wk1.k0(PlexServerUtils.scope, null, new PlexRequestTask(null, context, host), 3);
            }

            return unit;
         }
         case 24: {
            AppleTvController instance = AppleTvController.instance;
            AppleTvController.resetVolume();
            AppleTvController.handleKey(context, "KEY_CONTROL");
            return unit;
         }
         case 25: {
            AppleTvController instance = AppleTvController.instance;
            AppleTvController.resetVolume();
            MutableStateFlow keyReturnState = AppleTvController.keyReturnState;
            // keyReturnState flips on every press: from false it becomes true and CommandTask is
            // sent, from true it becomes false and key 5 is sent.
            if (!(Boolean) keyReturnState.getValue()) {
               keyReturnState.setValue(Boolean.TRUE);
               AppleTvController.sendCommand(context, new CommandTask(2, null));
            } else {
               keyReturnState.setValue(Boolean.FALSE);
               AppleTvController.sendKey(context, 5);
            }

            // The job left in scanState by an earlier press of 25 or 26 gets c(null) before a new
            // ResetTask job takes its place, so the field always holds the latest one.
            kotlinx.coroutines.Job job = AppleTvController.scanState;
            if (job != null) {
               job.cancel(null);
            }

            AppleTvController.scanState = wk1.k0(AppleTvController.scope, null, new ResetTask(2, null, (byte) 0), 3);
            return unit;
         }
         case 26: {
            AppleTvController instance = AppleTvController.instance;
            AppleTvController.resetVolume();
            AppleTvController.sendCommand(context, new RemoteTask(2, null));
            kotlinx.coroutines.Job job = AppleTvController.scanState;
            if (job != null) {
               job.cancel(null);
            }

            AppleTvController.scanState = wk1.k0(AppleTvController.scope, null, new ResetTask(2, null, (byte) 0), 3);
            return unit;
         }
         case 27: {
            MutableStateFlow state = TvRemote.state;
            MutableStateFlow connectionState = TvRemote.state;
            // The brand picks the power path. LG and the fallback path need deviceHost and set
            // DISCONNECTED when it is null, while Google sends KEY_POWER with no host check.
            if (wo0.g(TvRemote.tvBrand, "lg")) {
               LgController lgController = LgController.instance;
               String host = TvRemote.tvIp;
               if (host == null) {
                  connectionState.setValue(disconnected);
               } else {
                  wk1.k0(LgController.scope, null, new LgPowerTask(null, context, host), 3);
               }
            } else if (wo0.g(TvRemote.tvBrand, "google")) {
               GoogleTvController.sendKey(context, "KEY_POWER");
            } else {
               String host = TvRemote.tvIp;
               if (host == null) {
                  connectionState.setValue(disconnected);
               } else {
                  // PowerToggleTask gets the torbeza preferences along with host and context, and
                  // runs in TvRemote.scope.
                  SharedPreferences preferences = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE);
                  wk1.k0(TvRemote.scope, null, new PowerToggleTask(preferences, host, context, null), 3);
               }
            }

            return unit;
         }
         default:
            // Reached by every code not listed above, including negative byte values.
            TvRemote.sendKey(context, "KEY_MENU");
            return unit;
      }
   }
}
