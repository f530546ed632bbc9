/*
 * Main screen. On creation it restores the saved UI style from the "torbeza" preferences into the
 * shared style holder. It then starts the playback service, styles the system bars and hosts the
 * main content. While playback state exists, the volume keys step the Sonos volume instead of the
 * phone's. This screen turns fast polling on in onStart and off in onStop.
 */
package app.torbeza;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import app.torbeza.playback.TorbezaService;

import java.util.Iterator;

import unnamed.AppleTvController;
import unnamed.ApplicationHost;
import unnamed.BarStyle;
import unnamed.ContentHost;
import unnamed.MainContent;
import unnamed.Objects2;
import unnamed.SonosPlayer;
import unnamed.StateHolder;
import unnamed.SystemBars;
import unnamed.ThemePredicate;
import unnamed.UiStyle;
import unnamed.UiStyleStore;

public final class MainActivity extends ApplicationHost {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SonosPlayer.init(this);
        // Restore the saved UI style, falling back to NOTHING when none matches.
        String savedStyle = getSharedPreferences("torbeza", Context.MODE_PRIVATE).getString("ui_style", null);
        StateHolder currentStyle = UiStyleStore.current;
        Iterator iterator = UiStyle.ALL.iterator();
        Object found;
        // Linear search over UiStyle.ALL that compares each name() with the saved string. If
        // nothing matches, including when no style was ever saved, the loop ends with found set to
        // null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Objects2.areEqual(((UiStyle) found).name(), savedStyle));
        UiStyle match = (UiStyle) found;
        // Example: a saved name that is absent from ALL gives a null match, so NOTHING is stored.
        currentStyle.update(null, match == null ? UiStyle.NOTHING : match);
        startService(new Intent(this, TorbezaService.class));
        SystemBars.apply(this, new BarStyle(0, 0, 0, new ThemePredicate((byte) 9)), new BarStyle(-419430401, -2145707237, 0, new ThemePredicate((byte) 9)));
        ContentHost.setContent(this, MainContent.screen);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Unlike the lock remote, the playback check comes before the key check, and no throttle
        // is touched.
        if (SonosPlayer.playbackState.getValue() != null) {
            int delta;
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
            // Only key-down steps the volume. The matching key-up still returns true, so the
            // system never handles half of a press.
            if (keyEvent.getAction() == 0) {
                SonosPlayer.adjustVolume(delta);
            }
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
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
        // Cleared on every stop. Unlike the lock remote, the activity itself is not finished here.
        SonosPlayer.fastPolling = false;
        super.onStop();
    }
}
