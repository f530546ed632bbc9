/*
 * Full-screen remote that shows over the lock screen and turns the screen on. It starts the player
 * and service, paints both system bars with the same style, and hosts the lock remote content.
 * While playback state is known, hardware volume keys drive the Sonos volume, and each press also
 * touches a throttle. Fast polling is on only while the activity is visible. Leaving the screen,
 * except for a configuration change, finishes it.
 */
package app.torbeza;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;

import android.view.WindowManager;
import app.torbeza.playback.TorbezaService;

import unnamed.AppleTvController;
import unnamed.ApplicationHost;
import unnamed.BarStyle;
import unnamed.ComposableBlock;
import unnamed.ContentHost;
import unnamed.LockRemoteContent;
import unnamed.SonosPlayer;
import unnamed.SystemBars;
import unnamed.ThemePredicate;
import unnamed.Throttle;

public final class LockRemoteActivity extends ApplicationHost {

    /**
     * Seeded with elapsed realtime at construction and touched with the current time on every
     * handled volume key-down.
     */
    public final Throttle volumeThrottle = new Throttle(SystemClock.elapsedRealtime());

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setShowWhenLocked(true);
        setTurnScreenOn(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SonosPlayer.init(this);
        startService(new Intent(this, TorbezaService.class));
        SystemBars.apply(this, new BarStyle(-16777216, -16777216, 2, new ThemePredicate((byte) 10)), new BarStyle(-16777216, -16777216, 2, new ThemePredicate((byte) 10)));
        ContentHost.setContent(this, new ComposableBlock(-280183878, true, new LockRemoteContent(this, (byte) 0)));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int delta;
        // Only volume up (24) and volume down (25) are handled, as a step of +1 or -1. Every other
        // key goes to the system.
        switch (keyEvent.getKeyCode()) {
            case 24:
                delta = 1;
                break;
            case 25:
                delta = -1;
                break;
            default:
                return super.dispatchKeyEvent(keyEvent);
        }
        // With no playback state yet, volume keys fall back to the system so the phone volume
        // still works.
        if (SonosPlayer.playbackState.getValue() == null) {
            return super.dispatchKeyEvent(keyEvent);
        }
        // Only key-down (action 0) adjusts, so auto-repeat keeps stepping the volume. Key-up still
        // returns true, so the system never sees half of a press.
        if (keyEvent.getAction() == 0) {
            this.volumeThrottle.touch(SystemClock.elapsedRealtime());
            SonosPlayer.adjustVolume(delta);
        }
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        SonosPlayer.fastPolling = true;
        AppleTvController appleTvController = AppleTvController.instance;
        AppleTvController.maybeReconnect(this);
    }

    @Override
    public final void onStop() {
        SonosPlayer.fastPolling = false;
        super.onStop();
        // A configuration change recreates the activity, so finishing is skipped there. Otherwise,
        // moving to the background closes the remote.
        if (!isChangingConfigurations()) {
            finish();
        }
    }

    public static final int NONE = 0;
}
