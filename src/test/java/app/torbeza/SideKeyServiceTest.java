package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.PressType;
import unnamed.SideKeyAction;
import unnamed.SideKeySettings;
import unnamed.SonosPlayer;

/**
 * The side key: Torbeza learns the camera key, a single press is bound to "Next song", and one
 * press of the key skips the speaker's queue to its second song once the multi-press window is
 * over. Rooms on 127.0.6.2 (the one found) and 127.0.6.3.
 */
@RunWith(RobolectricTestRunner.class)
public class SideKeyServiceTest {
    private SonosSpeakerSystem speakers;
    private ServiceController<SideKeyService> controller;

    @After
    public void stop() {
        if (controller != null) {
            controller.destroy();
        }
        if (speakers != null) {
            speakers.close();
        }
    }

    @Test
    public void learnsTheKeyAndASinglePressSkipsToTheNextSong() throws Exception {
        speakers = new SonosSpeakerSystem("side_household");
        SonosSpeaker room = speakers.addRoom("Living Room", "127.0.6.2", "Arc Ultra", true, true, true);
        speakers.addRoom("Kitchen", "127.0.6.3", "Era 100", false, false, false);
        room.addToQueue("First Song", "The Band", "Album", "", 180_000);
        room.addToQueue("Second Song", "The Band", "Album", "", 200_000);
        speakers.start();
        Screen.useSpeakersAt("127.0.6.2");

        controller = Robolectric.buildService(SideKeyService.class).create();
        SideKeyService service = controller.get();
        // The system calls this once the user turns the service on.
        service.onServiceConnected();
        SonosPlayer.init(service);
        Screen.waitFor("the speaker's group", () -> SonosPlayer.getSelectedGroup() != null);

        // Learning mode ("Teach Torbeza the key"): the next key released is stored.
        SideKeySettings.learning.setValue(Boolean.TRUE);
        service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CAMERA));
        assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CAMERA)));
        assertFalse((Boolean) SideKeySettings.learning.getValue());
        assertEquals(KeyEvent.KEYCODE_CAMERA, service.getSharedPreferences("torbeza", 0).getInt("side_key_code", 0));

        SideKeySettings.bind(PressType.SINGLE, SideKeyAction.NEXT);
        assertEquals("NEXT", service.getSharedPreferences("torbeza", 0).getString("side_key_single", null));

        // One press; double and triple presses have actions too, so the service waits 320 ms.
        assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CAMERA)));
        assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CAMERA)));
        assertEquals(1, room.getTrackNumber());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Screen.waitFor("the speaker on its second song", () -> room.getTrackNumber() == 2);
        assertEquals(1, room.getRequests("Next").size());
    }
}
