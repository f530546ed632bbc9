package app.torbeza;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Discovery in a household where a Boost, which is no room, sits alone in its own group. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityBoostTest extends MainScreenFixture {

    @Test
    public void findsTheRoomsBesideABoost() {
        speakers.addRoom("BOOST", "127.0.1.4", "Boost", false, false, false).setInvisible(true);
        open();
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Living Room"));
    }
}
