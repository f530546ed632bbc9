package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.service.quicksettings.Tile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** The Android-started entries when no speaker answers discovery (127.0.2.9 has none). */
@RunWith(RobolectricTestRunner.class)
public class NoSpeakersTest {
    private ActivityController<ActionActivity> action;
    private ServiceController<SourceTile> tile;

    @Before
    public void noSpeakers() {
        Screen.useSpeakersAt("127.0.2.9");
    }

    @After
    public void stop() {
        if (action != null) {
            action.pause().stop().destroy();
        }
        if (tile != null) {
            tile.destroy();
        }
    }

    @Test
    public void aShortcutSaysNoSpeakersFound() {
        action = Robolectric.buildActivity(ActionActivity.class, new Intent("app.torbeza.action.TOGGLE")).setup();
        Screen.waitFor("the action to give up", action.get()::isFinishing);
        assertEquals("Torbeza: no speakers found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTileTapLeavesTheTileNeutral() {
        tile = Robolectric.buildService(SourceTile.class).create();
        Tile qsTile = tile.get().getQsTile();
        qsTile.setSubtitle(null);
        tile.get().onClick();
        Screen.waitFor("the tile repainted", () -> qsTile.getSubtitle() != null);
        assertEquals("Torbeza", qsTile.getSubtitle());
        assertTrue(qsTile.getState() == Tile.STATE_INACTIVE);
    }
}
