/*
 * Starts ActionActivity with the SOURCE action against a single room with no TV input, sub or
 * surrounds. It checks that the app only reports the missing input and never tries to change what
 * the room plays.
 */
package app.torbeza;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The source shortcut on a room without a TV input. */
@RunWith(RobolectricTestRunner.class)
public class ActionActivityNoTvTest {
    private SonosSpeakerSystem speakers;
    private ActivityController<ActionActivity> controller;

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
    public void sourceSaysTheRoomHasNoTvInput() throws Exception {
        speakers = new SonosSpeakerSystem("notv_household");
        // The three false flags drop the TV input, sub and surrounds, which is the case the SOURCE
        // action must refuse.
        SonosSpeaker room = speakers.addRoom("Kitchen", "127.0.2.3", "Era 100", false, false, false);
        speakers.start();
        Screen.useSpeakersAt("127.0.2.3");
        controller = Robolectric.buildActivity(ActionActivity.class, new Intent("app.torbeza.action.SOURCE")).setup();
        Screen.waitFor("the action to finish", controller.get()::isFinishing);
        assertEquals("Kitchen has no TV input", ShadowToast.getTextOfLatestToast());
        // Settling first lets any request still in flight reach the room before the count is
        // taken.
        Screen.settle();
        // Zero SetAVTransportURI requests shows the room's source was left alone after the
        // refusal.
        assertEquals(0, room.getRequests("SetAVTransportURI").size());
    }
}
