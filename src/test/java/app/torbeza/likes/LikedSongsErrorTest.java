/*
 * Connects with a token the API server does not accept and reads the outcome from
 * LikedSongs.likedSongsState rather than from the screen. It then checks that nothing was saved
 * and that Settings still reads not connected.
 */
package app.torbeza.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.torbeza.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LikedSongs;
import unnamed.LikedSongsError;

/** A token YouTube refuses: the app's error state with YouTube's message, nothing saved, not linked. */
@RunWith(RobolectricTestRunner.class)
public class LikedSongsErrorTest extends LikedSongsFixture {

    @Test
    public void refusedTokenGivesTheErrorState() throws Exception {
        start("127.0.13.6", "127.0.13.31");
        connect("expired-token");
        Screen.waitFor("the error state", () -> LikedSongs.likedSongsState.getValue() instanceof LikedSongsError);
        // The expected message is the server's error text behind the app's "YouTube said: "
        // prefix.
        assertEquals("YouTube said: Request had invalid authentication credentials.",
                ((LikedSongsError) LikedSongs.likedSongsState.getValue()).message);
        assertNull(prefs().getString("liked_songs", null));
        // settle lets the screen catch up with the state change before its text is read.
        Screen.settle();
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Not connected"));
    }
}
