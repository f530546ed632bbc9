package app.torbeza;

import android.app.Activity;
import android.content.Intent;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app here, with Robolectric as the Android host: two speaker stand-ins (127.0.9.2
 * "Living Room" with a TV input, 127.0.9.3 "Kitchen"), then one of the app's activities, and prints
 * what its screen shows, top to bottom. Not one of the tests (its name keeps it out of the test
 * run): the README's start command asks for it by name, with -Dstart=the activity's simple name
 * (default MainActivity) and, for ActionActivity, -Daction=the intent action.
 */
@RunWith(RobolectricTestRunner.class)
public final class Launch {
    @Test
    public void start() throws Exception {
        SonosSpeakerSystem speakers = new SonosSpeakerSystem("Sonos_launch_household");
        SonosSpeaker livingRoom = speakers.addRoom("Living Room", "127.0.9.2", "Arc Ultra", true, true, true);
        speakers.addRoom("Kitchen", "127.0.9.3", "Era 100", false, false, false);
        livingRoom.addToQueue("First Song", "The Band", "The Album", null, 185_000);
        livingRoom.addToQueue("Second Song", "The Band", "The Album", null, 200_000);
        speakers.start();
        try {
            Screen.useSpeakersAt("127.0.9.2");
            Class<?> start = Class.forName("app.torbeza." + System.getProperty("start", "MainActivity"));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), start);
            String action = System.getProperty("action", "");
            if (!action.isEmpty()) {
                intent.setAction(action.contains(".") ? action : "app.torbeza.action." + action);
            }
            Activity activity = (Activity) Robolectric.buildActivity(start.asSubclass(Activity.class), intent)
                    .setup().get();
            long until = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < until) {
                Screen.settle();
                Thread.sleep(20);
            }
            System.out.println("== " + start.getSimpleName() + " shows:");
            Screen.texts(activity).forEach(text -> System.out.println("  " + text));
        } finally {
            speakers.close();
        }
    }
}
