package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.service.quicksettings.Tile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Android-started entries when no speaker answers discovery (127.0.2.9 has none). */
@RunWith(RobolectricTestRunner.class)
public class NoSpeakersTest {
    private ActivityController<ActionActivity> action;
    private ActivityController<LockRemoteActivity> lock;

    @Before
    public void noSpeakers() {
        Screen.useSpeakersAt("127.0.2.9");
    }

    @After
    public void stop() {
        // Each test builds at most one of the two, so the other stays null.
        if (action != null) {
            action.pause().stop().destroy();
        }
        if (lock != null) {
            lock.pause().stop().destroy();
        }
        // The tile is not destroyed: Robolectric's Service.onDestroy shadow cannot take a TileService.
    }

    @Test
    public void aShortcutSaysNoSpeakersFound() {
        // The intent carries the TOGGLE action as its only content.
        action = Robolectric.buildActivity(ActionActivity.class, new Intent("app.torbeza.action.TOGGLE")).setup();
        // isFinishing turns true once the activity stops waiting for speakers.
        Screen.waitFor("the action to give up", action.get()::isFinishing);
        assertEquals("Torbeza: no speakers found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockRemoteVolumeKeysStayWithThePhone() {
        lock = Robolectric.buildActivity(LockRemoteActivity.class).setup();
        LockRemoteActivity activity = lock.get();
        // Checked straight after setup, before discovery has failed.
        assertTrue(Screen.shows(activity, "Looking for speakers…"));
        // With no speaker state the key is not taken: it goes on to the system (the phone's volume).
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void aTileTapLeavesTheTileNeutral() {
        SourceTile tile = Robolectric.buildService(SourceTile.class).create().get();
        Tile qsTile = tile.getQsTile();
        tile.onClick();
        // The wait ends on the first non-null subtitle, which marks the repaint after the click.
        Screen.waitFor("the tile repainted", () -> qsTile.getSubtitle() != null);
        assertEquals("Torbeza", qsTile.getSubtitle());
        assertEquals(Tile.STATE_INACTIVE, qsTile.getState());
    }
}
