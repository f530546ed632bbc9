/*
 * Accessibility service that turns one user-chosen hardware key into Sonos commands. onKeyEvent
 * resolves the key, then either stores it while learning mode is on or matches it against the
 * configured code. Matching presses are sorted into long, single, double or triple through delayed
 * runnables on the main handler, which share pressCount and longPressed. handleKeyAction maps a
 * press type to its configured action. That action sends a player command on the service scope,
 * shows a like toast, or opens an activity. onDestroy cancels the scope.
 */
package app.torbeza;

import android.accessibilityservice.AccessibilityService;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import java.util.Map;
import java.util.Set;

import unnamed.ControllerScope;
import unnamed.CoroutineLauncherKt;
import unnamed.LikeController;
import unnamed.MathUtils;
import unnamed.PlayerCommand;
import unnamed.PressType;
import unnamed.Sets;
import unnamed.SideKeyAction;
import unnamed.SideKeyRunnable;
import unnamed.SideKeySettings;
import unnamed.SimpleCommand;
import unnamed.SonosPlayer;
import unnamed.StateHolder;
import unnamed.Strings;
import unnamed.SuspendTask;
import unnamed.TrackInfo;

public final class SideKeyService extends AccessibilityService {
    /**
     * Checked on key-up: when true, the release ends a long press and no tap is counted. It is
     * reset to false on each fresh key-down.
     */
    public boolean longPressed;
    /**
     * Taps counted toward the current multi-press decision, incremented on each key-up that does
     * not end a long press.
     */
    public int pressCount;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SideKeyRunnable longPressRunnable = new SideKeyRunnable(this, (byte) 0);
    public final SideKeyRunnable multiPressRunnable = new SideKeyRunnable(this, (byte) 1);
    public final ControllerScope serviceScope = MathUtils.mainScope();

    public final void sendCommand(PlayerCommand command) {
        // Init runs before every send, and the command itself runs asynchronously, so this returns
        // at once.
        SonosPlayer.init(this);
        CoroutineLauncherKt.launch(this.serviceScope, null, new SuspendTask(command, null, (byte) 8), 3);
    }

    public final void handleKeyAction(PressType pressType) {
        // A press type missing from the map yields null and does nothing, the same as ordinal 0.
        SideKeyAction action = (SideKeyAction) ((Map) SideKeySettings.actions.getValue()).get(pressType);
        if (action == null) {
            return;
        }
        switch (action.ordinal()) {
            case 0:
                return;
            case 1:
                // Opens the main screen only when the phone is unlocked and awake and fast polling
                // is off. Otherwise the command is sent instead.
                if (!getSystemService(KeyguardManager.class).isKeyguardLocked() && getSystemService(PowerManager.class).isInteractive() && !SonosPlayer.fastPolling) {
                    startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    return;
                }
                sendCommand(new SimpleCommand((byte) 5));
                return;
            case 2:
                sendCommand(new SimpleCommand((byte) 3));
                return;
            case 3:
                sendCommand(new SimpleCommand((byte) 4));
                return;
            case 4: {
                // Liking needs Bluetooth mode and an available like controller. A null track or
                // title shows as "song", for example "Liked: song".
                boolean available = SonosPlayer.isBluetoothMode() && LikeController.isAvailable();
                TrackInfo track = (TrackInfo) LikeController.currentTrack.getValue();
                String message;
                if (!available) {
                    message = "Torbeza: liking works while the phone is playing";
                } else {
                    String status = LikeController.toggleLike(track) ? "Liked" : "Like removed";
                    String title;
                    if (track == null || (title = track.title) == null) {
                        title = "song";
                    }
                    message = Strings.concat(status, ": ", title);
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 8:
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return;
            case 9:
                startActivity(new Intent(this, LockRemoteActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                // All other ordinals go through ActionActivity, carrying the action's own intent
                // action string.
                startActivity(new Intent(this, ActionActivity.class).setAction(action.action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION));
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    @Override
    public final void onDestroy() {
        MathUtils.cancel(this.serviceScope, null);
        super.onDestroy();
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        StateHolder keyCodeState = SideKeySettings.keyCode;
        int keyCode = keyEvent.getKeyCode();
        // Keys without a key code are identified by their scan code, offset by 100000.
        int resolvedCode = keyCode != 0 ? keyEvent.getKeyCode() : keyEvent.getScanCode() > 0 ? 100000 + keyEvent.getScanCode() : 0;
        // The ignore check uses the raw key code, so keys known only by scan code (key code 0) can
        // still be learned. A learned key is stored in memory, learning is switched off, the code
        // is persisted, and the event is consumed.
        if (((Boolean) SideKeySettings.learning.getValue()).booleanValue() && keyEvent.getAction() == 1 && !ignoredKeyCodes.contains(keyEvent.getKeyCode()) && resolvedCode != 0) {
            keyCodeState.update(null, resolvedCode);
            SideKeySettings.learning.update(null, Boolean.FALSE);
            getSharedPreferences("torbeza", Context.MODE_PRIVATE).edit().putInt("side_key_code", resolvedCode).apply();
            return true;
        }
        if (resolvedCode == 0) {
            return false;
        }
        int configuredCode = ((Number) SideKeySettings.keyCode.getValue()).intValue();
        // Events for any other key go back to the system untouched.
        if (resolvedCode != configuredCode) {
            return false;
        }
        int action = keyEvent.getAction();
        SideKeyRunnable longPress = this.longPressRunnable;
        Handler handler = this.handler;
        if (action != 0) {
            if (action == 1) {
                // Releasing cancels a pending long-press runnable. A release after a long press is
                // consumed without counting a tap.
                handler.removeCallbacks(longPress);
                if (this.longPressed) {
                    return true;
                }
                SideKeyRunnable multiPress = this.multiPressRunnable;
                // Each tap cancels the pending decision, so the 320 ms window restarts from the
                // latest release.
                handler.removeCallbacks(multiPress);
                this.pressCount++;
                Map value = (Map) SideKeySettings.actions.getValue();
                PressType doublePress = PressType.DOUBLE;
                SideKeyAction none = SideKeyAction.NONE;
                boolean hasMultiPress = value.get(doublePress) != none || value.get(PressType.TRIPLE) != none;
                PressType triplePress = PressType.TRIPLE;
                boolean hasTriple = value.get(triplePress) != none;
                // When neither double nor triple has an action, a tap fires at once with no wait.
                if (!hasMultiPress) {
                    multiPress.run();
                    return true;
                }
                int count = this.pressCount;
                // Example: with triple unassigned, a second tap gives count 2 and fires at once.
                // With triple assigned, it waits for a third tap or for the timeout.
                if (count >= 3 || (count == 2 && !hasTriple)) {
                    multiPress.run();
                    return true;
                }
                // Wait briefly for a further press before acting.
                handler.postDelayed(multiPress, 320L);
                return true;
            }
            // Actions other than down and up are consumed without effect.
            return true;
        }
        // Only the first key-down arms the 500 ms long-press timer. Auto-repeat downs are simply
        // consumed.
        if (keyEvent.getRepeatCount() == 0) {
            keyEvent.getEventTime();
            this.longPressed = false;
            handler.postDelayed(longPress, 500L);
            return true;
        }
        return true;
    }

    @Override
    public final void onServiceConnected() {
        SideKeySettings.attach(this);
    }

    /**
     * Key codes learning refuses to bind: volume up, volume down, back, home, app switch and
     * power.
     */
    public static final Set ignoredKeyCodes = Sets.of(new Integer[]{24, 25, 4, 3, 187, 26});
}
