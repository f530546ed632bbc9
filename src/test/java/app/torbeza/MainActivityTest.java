package app.torbeza;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SonosSpeakerSystem speakers;
    private ActivityController<MainActivity> controller;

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
    public void findsTheSpeakersAndShowsTheirGroup() throws Exception {
        speakers = SonosSpeakerSystem.startDefault();
        Screen.useSpeakersAt("127.0.0.2");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Looking for speakers…"));
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Living Room"));
    }
}
