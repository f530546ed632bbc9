/*
 * Feeds text shares to ShareToTorbezaActivity and reads back the favourites JSON array from
 * preferences. share builds an ACTION_SEND intent and only runs the activity through create and
 * destroy, so any save and toast must happen within those two steps. saved parses the stored array
 * and gets an empty one when nothing is stored.
 */
package app.torbeza.phone;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareToTorbezaActivityTest {

    private static void share(String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        // A null subject leaves EXTRA_SUBJECT unset, while a blank subject is passed through
        // unchanged.
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        Robolectric.buildActivity(ShareToTorbezaActivity.class, intent).create().destroy();
    }

    private static JSONArray saved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return new JSONArray(context.getSharedPreferences("torbeza", 0).getString("favourites", "[]"));
    }

    @Test
    public void sharedPlaylistsAreSavedOncePerListId() throws Exception {
        share("Check out Road trip https://www.youtube.com/playlist?list=PLroad-1&si=abc", null);
        // The blank subject leaves the fallback title "Playlist", as the toast shows.
        share("https://music.youtube.com/playlist?list=OLAK5uy_mix", "  ");
        assertEquals("Added \"Playlist\" to Torbeza favourites", ShadowToast.getTextOfLatestToast());
        // The same list again, with another title, replaces the first entry.
        share("https://m.youtube.com/watch?v=xyz&list=PLroad-1", "Road trip 2");

        JSONArray saved = saved();
        // There are two entries, not three, because the third share carries the first share's list
        // id, PLroad-1, inside a watch URL on another host. Its entry now sits last, rewritten as
        // a music.youtube.com playlist URL with the new title.
        assertEquals(2, saved.length());
        assertEquals("Playlist", saved.getJSONObject(0).getString("title"));
        assertEquals("https://music.youtube.com/playlist?list=OLAK5uy_mix", saved.getJSONObject(0).getString("url"));
        assertEquals("Road trip 2", saved.getJSONObject(1).getString("title"));
        assertEquals("https://music.youtube.com/playlist?list=PLroad-1", saved.getJSONObject(1).getString("url"));
    }

    @Test
    public void aSingleSongOnlyShowsTheHint() throws Exception {
        share("Listen https://music.youtube.com/watch?v=abc123", null);
        assertEquals("Torbeza: share a playlist (not a single song) to add it", ShadowToast.getTextOfLatestToast());
        // A watch URL without a list id saves nothing and only leaves the hint toast.
        assertEquals(0, saved().length());
    }
}
