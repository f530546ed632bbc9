package app.torbeza.likes;

import static org.junit.Assert.assertTrue;

import app.torbeza.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The next start shows the linked account from the saved liked songs, before any new sync. */
@RunWith(RobolectricTestRunner.class)
public class LikedSongsRestoreTest extends LikedSongsFixture {

    @Test
    public void savedLinkShowsConnectedOnTheNextStart() throws Exception {
        prefs().edit().putBoolean("google_linked", true).putString("google_account", ACCOUNT)
                .putString("liked_songs", "[{\"v\":\"vid-1\",\"t\":\"First Song\",\"a\":\"Band\",\"i\":\"\"}]").commit();
        start("127.0.13.8", "127.0.13.33");
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Connected"));
    }
}
