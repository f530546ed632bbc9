/*
 * Builds a media server with sixteen films and one playing session, and saves its address and
 * token in the plex preferences. It then opens MainActivity on a room that starts on its TV input,
 * so the TV panel loads from that server. The test checks the screen for the session line and the
 * newest fifteen films, and checks the server's request log for the list size, the token and the
 * poster transcode calls.
 */
package app.torbeza.plex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.torbeza.MainActivity;
import app.torbeza.Screen;

import devices.HttpStandIn;
import devices.PlexServer;
import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The TV panel with a saved Plex server: what plays there, and the recently added items with posters and IMDb ratings. */
@RunWith(RobolectricTestRunner.class)
public class PlexListsTest {
    private SonosSpeakerSystem speakers;
    private PlexServer plex;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_plex_lists");
        SonosSpeaker living = speakers.addRoom("Living Room", "127.0.16.2", "Arc Ultra", true, true, true);
        // Setting this current URI, built on the room's own id, makes the room start out on its TV
        // input.
        living.setCurrentUri("x-sonos-htastream:" + living.getId() + ":spdif", "");
        speakers.start();
        Screen.useSpeakersAt("127.0.16.2");
        plex = new PlexServer("127.0.16.20", 32400, "plex-machine-16", "tok16");
        // Host, subnet and token are committed before the activity is built, so its first load
        // finds them.
        RuntimeEnvironment.getApplication().getSharedPreferences("plex", 0).edit()
                .putString("host", "127.0.16.20:32400").putString("subnet", "127.0.16").putString("token", "tok16").commit();
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        plex.close();
        speakers.close();
    }

    @Test
    public void tvPanelListsWhatPlaysAndTheNewestFifteenWithPostersAndImdbRatings() throws Exception {
        // Sixteen films, "Film 1" the oldest; Film 16 carries its IMDb rating only on its own page,
        // and a Rotten Tomatoes score in the list, which the IMDb rating replaces.
        for (int i = 1; i <= 16; i++) {
            // addedAt rises with i, so Film 16 is the newest and Film 1 the oldest; ratingKey 100
            // + i also forms each film's poster path.
            JSONObject film = new JSONObject().put("ratingKey", String.valueOf(100 + i)).put("type", "movie")
                    .put("title", "Film " + i).put("year", 2000 + i).put("addedAt", 1_700_000_000L + i)
                    .put("thumb", "/library/metadata/" + (100 + i) + "/thumb/1");
            if (i == 16) {
                // The screen must read "IMDb 8.1", so 8.14 is shown to one decimal, and must not
                // read "RT 87%", which is how the top-level 8.7 would appear.
                film.put("rating", 8.7).put("ratingImage", "rottentomatoes://image.rating.ripe")
                        .put("Rating", new JSONArray()
                                .put(new JSONObject().put("image", "themoviedb://image.rating").put("value", 7.0))
                                .put(new JSONObject().put("image", "imdb://image.rating").put("value", 8.14)));
            }
            // Each poster is a small but valid PNG, so the transcode requests get real image bytes
            // back.
            plex.putImage("/library/metadata/" + (100 + i) + "/thumb/1", poster());
            plex.putItem(film);
        }
        // An episode on another player with video copied, audio converted and 6-channel AAC, which
        // the panel must show as "Converting the sound · AAC 5.1".
        plex.addSession(new JSONObject().put("type", "episode").put("grandparentTitle", "Severance").put("title", "Woe's Hollow")
                .put("Player", new JSONObject().put("title", "Bedroom TV"))
                .put("TranscodeSession", new JSONObject().put("videoDecision", "copy").put("audioDecision", "transcode"))
                .put("Media", new JSONArray().put(new JSONObject().put("audioCodec", "aac").put("audioChannels", 6))));

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        // The count line and the rating are awaited separately, since the rating comes from Film
        // 16's own page and can arrive after the list.
        Screen.waitFor("the recently added items", () -> Screen.shows(activity, "Recently added · 15"));
        Screen.waitFor("the IMDb rating", () -> Screen.shows(activity, "IMDb 8.1"));
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), Screen.shows(activity, "Playing: Severance · Woe's Hollow"));
        assertTrue(texts.toString(), Screen.shows(activity, "Bedroom TV · Converting the sound · AAC 5.1"));
        // Newest first, the oldest left out.
        List<String> upper = texts.stream().map(t -> t.toUpperCase(Locale.ROOT)).toList();
        // Upper-casing makes the check independent of the case the cards use for titles; the index
        // comparison requires Film 16 to come before Film 2.
        assertTrue(texts.toString(), upper.indexOf("FILM 16") >= 0 && upper.indexOf("FILM 16") < upper.indexOf("FILM 2"));
        // 2002 is Film 2's year, and Film 2 is the oldest film still listed.
        assertTrue(texts.toString(), Screen.shows(activity, "2002"));
        // Film 1 is the sixteenth newest and falls outside the fifteen shown.
        assertFalse(texts.toString(), Screen.shows(activity, "Film 1"));
        assertFalse(texts.toString(), Screen.shows(activity, "RT 87%"));

        // The token went with each request; each shown item's poster came through the transcoder.
        HttpStandIn.Request recent = plex.requests("/library/recentlyAdded").get(0);
        // The app asks the server for exactly fifteen items rather than trimming the list itself.
        assertEquals("15", recent.param("X-Plex-Container-Size"));
        assertEquals("tok16", recent.header("X-Plex-Token"));
        // Waiting for at least fifteen tolerates repeat fetches, but the distinct count that
        // follows must still be exactly fifteen.
        Screen.waitFor("the posters", () -> plex.requests("/photo/:/transcode").size() >= 15);
        List<HttpStandIn.Request> posters = plex.requests("/photo/:/transcode");
        assertEquals(15, posters.stream().map(r -> r.param("url")).distinct().count());
        // Film 1's thumb, ratingKey 101, is never requested because Film 1 is not shown.
        assertTrue(posters.stream().noneMatch(r -> r.param("url").equals("/library/metadata/101/thumb/1")));
        // Each transcode request carries the token as a query parameter and asks for width 240.
        assertTrue(posters.stream().allMatch(r -> "tok16".equals(r.param("X-Plex-Token")) && "240".equals(r.param("width"))));
    }

    private static byte[] poster() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 24×36 image encoded as PNG gives valid poster bytes.
        ImageIO.write(new BufferedImage(24, 36, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
    }
}
