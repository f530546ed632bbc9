/*
 * Drives LockRemoteActivity against one room holding two queued tracks at volume 20. It taps
 * play/pause and next by position and Mute by label, then sends volume key presses. Finally it
 * pauses and stops the activity, checking that it finishes on stop and leaves the room's volume
 * where the keys put it.
 */
package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LockRemoteActivityTest {
    private SonosSpeakerSystem speakers;
    private ActivityController<LockRemoteActivity> controller;

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (speakers != null) {
            speakers.close();
        }
    }

    @Test
    public void buttonsAndVolumeKeysDriveTheSpeakerAndStopFinishes() throws Exception {
        speakers = new SonosSpeakerSystem("lock_household");
        SonosSpeaker room = speakers.addRoom("Living Room", "127.0.2.2", "Arc Ultra", true, true, true);
        room.addToQueue("First Song", "The Band", "Album", "", 180_000);
        room.addToQueue("Second Song", "The Band", "Album", "", 200_000);
        // Volume 20 is the base the key presses count from: three ups reach 23, and one down
        // brings it to 22.
        room.setVolume(20);
        speakers.start();
        Screen.useSpeakersAt("127.0.2.2");
        controller = Robolectric.buildActivity(LockRemoteActivity.class).setup();
        LockRemoteActivity activity = controller.get();
        Screen.waitFor("the playing track", () -> Screen.shows(activity, "First Song")
                && Screen.shows(activity, "Volume 20"));

        // Buttons in screen order: previous, play/pause, next, volume down, volume up, mute.
        clickables(activity).get(1).performClick();
        Screen.waitFor("Play on the speaker", () -> "PLAYING".equals(room.getTransportState()));
        clickables(activity).get(2).performClick();
        Screen.waitFor("Next on the speaker", () -> room.getTrackNumber() == 2);
        Screen.click(activity, "Mute");
        Screen.waitFor("the speaker muted", room::isMuted);

        // Three quick presses of volume up: each key-down steps once, key-up is swallowed.
        for (int i = 0; i < 3; i++) {
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
        }
        // Twenty plus three single steps gives 23. A step on every key-up as well would give 26
        // instead.
        Screen.waitFor("the Sonos volume at 23", () -> room.getVolume() == 23);
        // Mute is still on from the earlier click, so the volume keys change the level without
        // unmuting.
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Volume 23 (muted)"));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        Screen.waitFor("the Sonos volume at 22", () -> room.getVolume() == 22);

        // Stopping, without destroying, must already mark the activity as finishing.
        controller.pause().stop();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Cleared so the @After method does not destroy the controller a second time.
        controller = null;
        // Destroying the activity leaves the room's volume where the last key put it.
        assertEquals(22, room.getVolume());
    }

    /** The clickable views under the activity's content, top to bottom. */
    private static List<View> clickables(LockRemoteActivity activity) {
        List<View> out = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        // A clickable view is taken whole and its children are not searched. The list therefore
        // holds the outermost clickable of each branch, in depth-first child order.
        if (view.isClickable()) {
            out.add(view);
            return;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
