package app.torbeza.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.torbeza.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Favourites tab's liked-songs card: connect, the list, a song and "Play all" open in the phone app. */
@RunWith(RobolectricTestRunner.class)
public class LikedSongsCardTest extends LikedSongsFixture {

    @Test
    public void favouritesListsTheLikedSongsAndPlaysThem() throws Exception {
        startOnMain("127.0.17.1", "127.0.17.20");
        Screen.click(activity, "Favourites");
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Liked songs"));
        connect(TOKEN);
        Screen.waitFor("the liked songs listed", () -> Screen.shows(activity, "Liked songs \u00b7 2")
                && Screen.shows(activity, "First Song") && Screen.shows(activity, "Second Song"));
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Singer"));
        assertEquals("Bearer " + TOKEN, youtube.requests("/youtube/v3/playlistItems").get(0).header("Authorization"));

        // No media session to hand it to: a VIEW intent for the followed app.
        drainStarted();
        Screen.click(activity, "First Song");
        Intent song = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, song.getAction());
        assertEquals("https://music.youtube.com/watch?v=vid-1", song.getDataString());
        assertEquals("com.google.android.apps.youtube.music", song.getPackage());

        Screen.click(activity, "Play all");
        assertEquals("https://music.youtube.com/playlist?list=LM", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private void drainStarted() {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Drops the account picker's and the consent screen's intents.
        }
    }
}
