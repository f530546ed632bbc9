/*
 * Drives the SourceTile quick-settings tile against one loopback speaker that has a single queued
 * song. Listening shows Phone as the active source, a tap switches both the tile and the speaker
 * to the TV input, and a second tap returns both to the queue with playback running. Every check
 * waits, because the tile and the speaker update only after the calls return.
 */
package app.torbeza;

import static org.junit.Assert.assertEquals;

import android.service.quicksettings.Tile;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SourceTileTest {
    private SonosSpeakerSystem speakers;

    @After
    public void stop() {
        // The tile is not destroyed: Robolectric's Service.onDestroy shadow cannot take a TileService.
        if (speakers != null) {
            // Closed only if the test got far enough to create the speakers.
            speakers.close();
        }
    }

    @Test
    public void showsTheInputAndATapSwitchesIt() throws Exception {
        speakers = new SonosSpeakerSystem("tile_household");
        SonosSpeaker room = speakers.addRoom("Living Room", "127.0.2.2", "Arc Ultra", true, true, true);
        room.addToQueue("First Song", "The Band", "Album", "", 180_000);
        speakers.start();
        Screen.useSpeakersAt("127.0.2.2");
        SourceTile tile = Robolectric.buildService(SourceTile.class).create().get();
        // The Tile is fetched once and read inside the lambdas, so the checks rely on later
        // updates landing on this same object.
        Tile qsTile = tile.getQsTile();

        tile.onStartListening();
        Screen.waitFor("the tile showing Phone", () -> "Phone".equals(qsTile.getSubtitle()));
        // Per these asserts, Phone pairs with STATE_ACTIVE and TV with STATE_INACTIVE.
        assertEquals(Tile.STATE_ACTIVE, qsTile.getState());

        tile.onClick();
        Screen.waitFor("the tile showing TV", () -> "TV".equals(qsTile.getSubtitle()));
        assertEquals(Tile.STATE_INACTIVE, qsTile.getState());
        // The speaker's current URI moves from the queue to the x-sonos-htastream: scheme.
        Screen.waitFor("the speaker on its TV input", () -> room.getCurrentUri().startsWith("x-sonos-htastream:"));

        tile.onClick();
        Screen.waitFor("the tile showing Phone again", () -> "Phone".equals(qsTile.getSubtitle()));
        // Being back on the queue is not enough here; the speaker must also be PLAYING again.
        Screen.waitFor("the speaker back on its queue", () -> room.getCurrentUri().startsWith("x-rincon-queue:")
                && "PLAYING".equals(room.getTransportState()));
    }
}
