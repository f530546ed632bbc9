package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.TextView;

import devices.HttpStandIn;
import devices.LrclibServer;
import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import unnamed.SonosPlayer;

/** The main screen's input switch, now-playing card, lyrics, Up next and Favourites tab. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    private SonosSpeakerSystem speakers;
    private SonosSpeaker living;
    private SonosSpeaker kitchen;
    private LrclibServer lrclib;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        speakers = new SonosSpeakerSystem("NowPlaying_household");
        living = speakers.addRoom("Living Room", "127.0.5.2", "Arc Ultra", true, true, true);
        kitchen = speakers.addRoom("Kitchen", "127.0.5.3", "Era 100", false, false, false);
        speakers.start();
        lrclib = new LrclibServer("127.0.5.8", 0);
        Screen.useSpeakersAt("127.0.5.2");
        // The lyrics test reads this server's requests, so the app is pointed at its base URL
        // under lrclib_url before launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("torbeza", 0).edit()
                .putString("lrclib_url", lrclib.baseUrl()).commit();
        // The tests share one JVM: each starts the player afresh (its loops ran on the last test's
        // looper) and without the last test's speakers and track.
        SonosPlayer player = SonosPlayer.INSTANCE;
        player.setInitialized(false);
        SonosPlayer.zones.setValue(List.of());
        SonosPlayer.playbackState.setValue(null);
        player.getSelectedZoneId().setValue(null);
        player.getQueue().setValue(null);
        player.getFavorites().setValue(null);
        // The last Bluetooth state is cleared too, so input detection does not begin from the
        // previous test's phone connection.
        player.setLastBluetoothState(null);
    }

    @After
    public void stop() {
        // Null if launch was never reached or threw.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        speakers.close();
        lrclib.close();
    }

    private Activity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * Every track shares artist, album and the 185 000 ms length (3:05). Each track gets a
     * relative art path ending in its index, so the second title gets /getaa?s=1&u=track1.
     */
    private void playQueue(SonosSpeaker room, String... titles) {
        for (int i = 0; i < titles.length; i++) {
            room.addToQueue(titles[i], "The Tide", "Low Water", "/getaa?s=1&u=track" + i, 185_000);
        }
        room.setTransportState("PLAYING");
    }

    @Test
    public void inputSwitchesBetweenPhoneAndTv() {
        playQueue(living, "Input Song");
        living.setVolume(40);
        // Start volume 30 differs from the room's 40, so a later volume of 30 can only come from
        // the app applying it.
        RuntimeEnvironment.getApplication().getSharedPreferences("torbeza", 0).edit().putInt("start_volume", 30).commit();
        Activity activity = launch();
        Screen.waitFor("the input tabs", () -> Screen.shows(activity, "Input Song") && Screen.shows(activity, "Phone"));
        // A TV speaker on its music hides the Now / Favourites tabs.
        assertFalse(Screen.texts(activity).toString(), Screen.shows(activity, "Favourites"));

        // No Bluetooth output on the phone: Phone opens the Bluetooth settings to pair with the speaker.
        Screen.click(activity, "Phone");
        // If nothing had been started, getNextStartedActivity would give null and getAction would
        // throw.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, started.getAction());

        // The phone connects over Bluetooth: Phone is the input, the tabs show and the saved start volume is set.
        living.connectBluetooth();
        // Connecting the speaker's Bluetooth side is enough: the screen then shows the tabs and
        // the room goes from 40 to the start volume 30.
        Screen.waitFor("the phone input", () -> Screen.shows(activity, "Favourites") && living.getVolume() == 30);

        Screen.click(activity, "TV");
        // The TV source is x-sonos-htastream: followed by the room's id, and it must also be
        // playing.
        Screen.waitFor("the TV source", () -> living.getCurrentUri().startsWith("x-sonos-htastream:" + living.getId())
                && "PLAYING".equals(living.getTransportState()));
        Screen.waitFor("the tabs to hide", () -> !Screen.shows(activity, "Favourites"));

        // With the phone's Bluetooth output connected, Phone sets the phone's media volume to the
        // start volume's share.
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // Setting the phone stream to its maximum first means any lower value afterwards comes
        // from the Phone click.
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        // An A2DP output device is what makes the phone's Bluetooth output count as connected
        // here.
        shadowOf(audio).setOutputDevices(List.of(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()));
        Screen.click(activity, "Phone");
        // The share of max rounds to nearest. For example, with a max of 15, (30 × 15 + 50) / 100
        // = 500 / 100 = 5, which is 4.5 rounded up.
        assertEquals((30 * max + 50) / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void musicTabTakesASpeakerWithoutTvFromThePhoneBackToItsQueue() {
        playQueue(kitchen, "Kitchen Queue Song");
        kitchen.connectBluetooth();
        // Saving the kitchen's id under selected makes it the group the screen drives on launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("torbeza", 0).edit()
                .putString("selected", kitchen.getId()).commit();
        Activity activity = launch();
        // The input row shows once the first poll found the kitchen on the phone's Bluetooth input.
        Screen.waitFor("the input tabs", () -> Screen.shows(activity, "Music"));
        // The kitchen has no TV input, so its input row offers Music and no TV.
        assertFalse(Screen.shows(activity, "TV"));

        Screen.click(activity, "Music");
        // x-rincon-queue: followed by the room's id is the room's own queue source.
        Screen.waitFor("the queue source", () -> kitchen.getCurrentUri().startsWith("x-rincon-queue:" + kitchen.getId())
                && "PLAYING".equals(kitchen.getTransportState()));
        Screen.waitFor("the queue's track", () -> Screen.shows(activity, "Kitchen Queue Song"));
    }

    @Test
    public void nowPlayingCardFollowsTheSpeakersTrack() {
        playQueue(living, "Harbour Lights", "Second Tide");
        // 62 s in would show as 1:02; the elapsed-time wait accepts any 1:ss, not exactly that
        // value.
        living.setPositionMs(62_000);
        Activity activity = launch();
        // 3:05 is the 185 000 ms length set by playQueue.
        Screen.waitFor("the track", () -> Screen.shows(activity, "Harbour Lights") && Screen.shows(activity, "The Tide")
                && Screen.shows(activity, "3:05"));
        Screen.waitFor("the elapsed time", () -> Screen.texts(activity).stream().anyMatch(t -> t.matches("1:\\d\\d")));
        // The artwork comes from the speaker's relative album-art URL.
        Screen.waitFor("the album art request", () -> living.getRequests("GET").stream()
                .anyMatch(r -> r.args().get("path").equals("/getaa")));

        // The card must swap titles, so the wait also requires the first title to be gone.
        living.setTrackNumber(2);
        Screen.waitFor("the next track", () -> Screen.shows(activity, "Second Tide")
                && !Screen.shows(activity, "Harbour Lights"));
    }

    @Test
    public void lyricsFollowPlaybackAndFallBackToSearch() {
        // Only Sung Tide has lyrics, with timed lines at 0:10, 0:40 and 1:10 and a length of 185 s
        // that matches the queued track.
        lrclib.addTrack(new LrclibServer.Track("The Tide", "Sung Tide", "Low Water", 185, false, null,
                "[00:10.00] First line of the tide\n[00:40.00] Second line of the tide\n[01:10.00] Third line"));
        playQueue(living, "Sung Tide", "Quiet Tide");
        // At 20 s the current line is the one from 0:10.
        living.setPositionMs(20_000);
        Activity activity = launch();
        Screen.waitFor("the lyrics button", () -> Screen.shows(activity, "Lyrics"));
        // The first lookup is /api/get, carrying the title and the duration in whole seconds: 185
        // 000 ms becomes 185.
        HttpStandIn.Request get = lrclib.requests().get(0);
        assertEquals("/api/get", get.path());
        assertEquals("Sung Tide", get.param("track_name"));
        assertEquals("185", get.param("duration"));

        tap(activity, "Lyrics");
        Screen.waitFor("the first line marked", () -> isCurrent(activity, "First line of the tide"));
        // 45 s falls between 0:40 and 1:10, so the second line becomes current.
        living.setPositionMs(45_000);
        Screen.waitFor("the second line marked", () -> isCurrent(activity, "Second line of the tide"));
        assertFalse(isCurrent(activity, "First line of the tide"));

        // A track LRCLIB doesn't know: /api/get fails, /api/search finds nothing, no lyrics.
        lrclib.clearRequests();
        living.setTrackNumber(2);
        Screen.waitFor("the lyrics-less track", () -> Screen.shows(activity, "Quiet Tide")
                && lrclib.requests("/api/search").size() == 1);
        // The fallback order is exactly one /api/get and then one /api/search.
        assertEquals(List.of("/api/get", "/api/search"), paths(lrclib.requests()));
        // With no lyrics, neither Lyrics nor Hide lyrics shows and the old lines are gone.
        Screen.waitFor("the lyrics to go", () -> !Screen.shows(activity, "Lyrics")
                && !Screen.shows(activity, "Hide lyrics") && !Screen.shows(activity, "First line of the tide"));
    }

    @Test
    public void upNextJumpsReordersAndRemoves() {
        playQueue(living, "Queue One", "Queue Two", "Queue Three", "Queue Four");
        Activity activity = launch();
        // Four tracks with the first one playing leave three in Up next; Queue Four being shown
        // means the whole list rendered.
        Screen.waitFor("Up next", () -> Screen.shows(activity, "Up next · 3") && Screen.shows(activity, "Queue Four"));

        tap(activity, "Queue Three");
        tap(activity, "Move up");
        // Move up swaps Queue Three with the track above it in the speaker's own queue.
        Screen.waitFor("the move", () -> titles(living).equals(List.of("Queue One", "Queue Three", "Queue Two", "Queue Four")));

        // The screen must show the new order before the next taps, so they pick from the refreshed
        // list.
        Screen.waitFor("the new order", () -> below(activity, "Queue Three", "Queue Two"));
        tap(activity, "Queue Four");
        tap(activity, "Remove");
        Screen.waitFor("the removal", () -> titles(living).equals(List.of("Queue One", "Queue Three", "Queue Two")));
        Screen.waitFor("Up next · 2", () -> Screen.shows(activity, "Up next · 2") && !Screen.shows(activity, "Queue Four"));

        tap(activity, "Queue Two");
        tap(activity, "Play now");
        // After the move and the removal, Queue Two is third in the queue, so Play now jumps to
        // track 3.
        Screen.waitFor("the jump", () -> living.getTrackNumber() == 3);
        // Queue Two is now the card's track, and no Up next header reads · 2 any more.
        Screen.waitFor("the card to follow", () -> Screen.shows(activity, "Queue Two") && !Screen.shows(activity, "Up next · 2"));
    }

    @Test
    public void favouritesTabPlaysASonosFavourite() {
        // Two favourites, a radio stream and a playlist; only the stream is played here.
        speakers.addFavourite("Morning Radio", "x-sonosapi-stream:s1234?sid=254&flags=8224&sn=0", null, "TuneIn", false);
        speakers.addFavourite("Road Trip", "x-rincon-cpcontainer:1006206cplaylist?sid=204", null, "Playlist", true);
        playQueue(kitchen, "Kitchen Song");
        // The kitchen (no TV input) is the chosen group: its tabs always show.
        RuntimeEnvironment.getApplication().getSharedPreferences("torbeza", 0).edit()
                .putString("selected", kitchen.getId()).commit();
        Activity activity = launch();
        Screen.waitFor("the tabs", () -> Screen.shows(activity, "Kitchen Song") && Screen.shows(activity, "Favourites"));

        Screen.click(activity, "Favourites");
        Screen.waitFor("the favourites", () -> Screen.shows(activity, "Morning Radio") && Screen.shows(activity, "Road Trip"));
        tap(activity, "Morning Radio");
        // Playing a favourite puts its stream URI on the kitchen and starts it.
        Screen.waitFor("the station playing", () -> kitchen.getCurrentUri().startsWith("x-sonosapi-stream:s1234")
                && "PLAYING".equals(kitchen.getTransportState()));
        // The tab moves back to Now.
        Screen.waitFor("the Now tab", () -> !Screen.shows(activity, "Road Trip"));
    }

    /** Clicks the text as shown, ignoring case (titles show in capitals in the default look). */
    private static void tap(Activity activity, String text) {
        // The first shown text equal to the wanted one, ignoring case, wins; its shown form, such
        // as QUEUE THREE, is what gets clicked.
        for (String shown : Screen.texts(activity)) {
            if (shown.equalsIgnoreCase(text)) {
                Screen.click(activity, shown);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" on screen: " + Screen.texts(activity));
    }

    /** Whether the lyrics line is shown as the current one (larger than the others). */
    private static boolean isCurrent(Activity activity, String line) {
        // Third line is the reference because it is never current in these checks: 20 s and 45 s
        // both come before 1:10.
        TextView view = Screen.find(activity, line);
        TextView other = Screen.find(activity, "Third line");
        // False while either line is missing, so waitFor keeps polling.
        return view != null && other != null && view.getTextSize() > other.getTextSize();
    }

    /** Whether first is shown above second (ignoring case). */
    private static boolean below(Activity activity, String first, String second) {
        // Lower-cased copies, because titles may show in capitals.
        List<String> texts = new ArrayList<>();
        for (String shown : Screen.texts(activity)) {
            texts.add(shown.toLowerCase());
        }
        int a = texts.indexOf(first.toLowerCase());
        int b = texts.indexOf(second.toLowerCase());
        // Uses first occurrences, and is false if first is missing or second does not appear after
        // it.
        return a >= 0 && b > a;
    }

    /**
     * Titles in the order the speaker holds its queue, for comparison with the expected lists.
     */
    private static List<String> titles(SonosSpeaker room) {
        List<String> out = new ArrayList<>();
        for (SonosSpeaker.Track t : room.getQueue()) {
            out.add(t.title());
        }
        return out;
    }

    /**
     * Request paths in the order the server received them.
     */
    private static List<String> paths(List<HttpStandIn.Request> requests) {
        List<String> out = new ArrayList<>();
        for (HttpStandIn.Request r : requests) {
            out.add(r.path());
        }
        return out;
    }
}
