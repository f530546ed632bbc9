package app.torbeza.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.torbeza.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed read shows the card's error state with YouTube's message; "Try again" picks the account again and loads. */
@RunWith(RobolectricTestRunner.class)
public class LikedSongsCardErrorTest extends LikedSongsFixture {

    @Test
    public void failedReadShowsTheErrorAndTryAgainRetries() throws Exception {
        startOnMain("127.0.17.2", "127.0.17.21");
        Screen.click(activity, "Favourites");
        connect("expired-token");
        Screen.waitFor("the error state", () -> Screen.shows(activity, "Try again"));
        assertTrue(Screen.texts(activity).toString(),
                Screen.shows(activity, "YouTube said: Request had invalid authentication credentials."));
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Play liked music"));

        Screen.click(activity, "Try again");
        answerPicker(TOKEN);
        Screen.waitFor("the liked songs listed", () -> Screen.shows(activity, "First Song"));
        assertEquals(2, youtube.requests("/youtube/v3/playlistItems").size());
        assertEquals("Bearer " + TOKEN, youtube.requests("/youtube/v3/playlistItems").get(1).header("Authorization"));
    }
}
