/*
 * Drives the Favourites card through a cancelled consent and a retry. connect(null) cancels at the
 * consent screen, and the card must then show its sign-in error and keep its play button while no
 * request reaches the API server. "Try again" reruns the picker and consent with a token, so
 * exactly one playlistItems request goes out carrying it.
 */
package app.torbeza.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.torbeza.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Consent cancelled: the card's error state with the sign-in message and no API request; "Try again" picks the account again and loads. */
@RunWith(RobolectricTestRunner.class)
public class LikedSongsCardErrorTest extends LikedSongsFixture {

    @Test
    public void cancelledConsentShowsTheErrorAndTryAgainRetries() throws Exception {
        startOnMain("127.0.17.2", "127.0.17.21");
        Screen.click(activity, "Favourites");
        connect(null);
        Screen.waitFor("the error state", () -> Screen.shows(activity, "Try again"));
        assertTrue(Screen.texts(activity).toString(),
                Screen.texts(activity).stream().anyMatch(text -> text.startsWith("Google sign-in didn't finish.")));
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Play liked music"));
        // An empty request list proves the failure is handled before any network call is made.
        assertEquals(List.of(), youtube.requests());

        Screen.click(activity, "Try again");
        answerPicker(TOKEN);
        Screen.waitFor("the liked songs listed", () -> Screen.shows(activity, "First Song"));
        assertEquals(1, youtube.requests("/youtube/v3/playlistItems").size());
        assertEquals("Bearer " + TOKEN, youtube.requests("/youtube/v3/playlistItems").get(0).header("Authorization"));
    }
}
