/*
 * Walks the link flow from Settings. After consent the app must fetch playlistItems for playlist
 * LM with the bearer token, store both videos in the liked_songs JSON, and save the account and
 * channel title, having asked for read-only access. A third video is then added on the server, and
 * a second connect must append it, leaving three ids in order.
 */
package app.torbeza.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import app.torbeza.Screen;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;

import devices.YouTubeApiServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IdentityClient;
import unnamed.LikedSongs;

/** Linking a Google account (the picker's account, then consent to youtube.readonly) loads the liked songs (and the channel title) with the token; connecting again refreshes them. */
@RunWith(RobolectricTestRunner.class)
public class LikedSongsLinkTest extends LikedSongsFixture {

    @Test
    public void linksLoadsAndRefreshesTheLikedSongs() throws Exception {
        start("127.0.13.5", "127.0.13.30");
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Not connected"));
        connect(TOKEN);
        Screen.waitFor("the account linked", () -> Screen.shows(activity, "Connected"));
        assertEquals("Bearer " + TOKEN, youtube.requests("/youtube/v3/playlistItems").get(0).header("Authorization"));
        assertEquals("LM", youtube.requests("/youtube/v3/playlistItems").get(0).param("playlistId"));
        assertEquals(List.of("vid-1", "vid-2"), savedIds());
        // The stored artist under "a" is "Band" while the server listed "Band - Topic", so the
        // suffix is expected to be dropped when saving.
        assertEquals("Band", new JSONArray(prefs().getString("liked_songs", null)).getJSONObject(0).getString("a"));
        assertEquals(ACCOUNT, prefs().getString("google_account", null));
        AuthorizationRequest asked = IdentityClient.authorizeRequests.get(0);
        assertEquals(ACCOUNT, asked.account.name);
        assertEquals("[https://www.googleapis.com/auth/youtube.readonly]", asked.scopes.toString());
        assertEquals("Listener's channel", LikedSongs.channelState.getValue());

        youtube.addLikedVideo(new YouTubeApiServer.LikedVideo("vid-3", "Third Song", "Choir", null));
        connect(TOKEN);
        // The second sync is awaited by count because the "Connected" label is already showing and
        // cannot signal that it finished.
        Screen.waitFor("the new song saved", () -> savedIds().size() == 3);
        assertEquals(List.of("vid-1", "vid-2", "vid-3"), savedIds());
    }

    private static List<String> savedIds() {
        try {
            // A missing preference reads as "[]", so the list is empty before the first save
            // instead of failing to parse.
            JSONArray saved = new JSONArray(prefs().getString("liked_songs", "[]"));
            List<String> ids = new java.util.ArrayList<>();
            for (int i = 0; i < saved.length(); i++) {
                ids.add(saved.getJSONObject(i).getString("v"));
            }
            return ids;
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
