package app.torbeza;

import android.app.Activity;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen's job tests share this start: a two-room household on 127.0.1.2 ("Living Room",
 * TV input) and 127.0.1.3 ("Kitchen"), each its own group. SonosPlayer keeps its state for the JVM
 * and its loops die with a test's looper, so each job is its own class (a fresh JVM).
 */
abstract class MainScreenFixture {
    SonosSpeakerSystem speakers;
    SonosSpeaker livingRoom;
    SonosSpeaker kitchen;
    ActivityController<MainActivity> controller;
    Activity activity;

    @Before
    public void startSpeakers() throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_t1_household");
        livingRoom = speakers.addRoom("Living Room", "127.0.1.2", "Arc Ultra", true, true, true);
        kitchen = speakers.addRoom("Kitchen", "127.0.1.3", "Era 100", false, false, false);
        speakers.start();
        Screen.useSpeakersAt("127.0.1.2");
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        speakers.close();
    }

    /** Starts MainActivity as the launcher does. */
    void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }
}
