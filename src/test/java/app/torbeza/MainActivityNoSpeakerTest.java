package app.torbeza;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Discovery with no speaker answering; its own class so SonosPlayer starts with no known rooms. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNoSpeakerTest {
    private ActivityController<MainActivity> controller;

    @After
    public void stop() {
        // Null when setup threw before the controller was assigned, leaving no activity to
        // destroy.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void saysNoSpeakersWereFound() {
        Screen.useSpeakersAt("127.0.1.9");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        Screen.waitFor("the no-speaker message",
                () -> Screen.shows(activity, "No Sonos speakers found on this Wi-Fi"));
    }
}
