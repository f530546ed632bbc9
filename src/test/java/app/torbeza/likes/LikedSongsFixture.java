/*
 * Shared setup and teardown for the liked-songs tests. begin starts a one-room speaker system and
 * a local YouTube API server holding two liked videos, and commits that server's base URL as
 * youtube_api_url. It then builds MainActivity and waits for the room's name; start opens Settings
 * afterwards, while startOnMain stays on the main screen. connect and answerPicker feed the
 * account chooser's and consent screen's results back into the activity, and stop tears down
 * whatever begin created.
 */
package app.torbeza.likes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import app.torbeza.MainActivity;
import app.torbeza.Screen;

import devices.SonosSpeakerSystem;
import devices.YouTubeApiServer;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AuthClient;
import unnamed.IdentityClient;

/** One speaker and the YouTube Data API stand-in; the main screen open at Settings. */
abstract class LikedSongsFixture {
    static final String ACCOUNT = "listener@example.com";
    /**
     * The API server is built with this token, so tests that pass any other token get the
     * refused-credentials path.
     */
    static final String TOKEN = "ya29.test-token";

    SonosSpeakerSystem speakers;
    YouTubeApiServer youtube;
    ActivityController<MainActivity> controller;
    Activity activity;

    void start(String speakerIp, String youtubeIp) throws Exception {
        begin(speakerIp, youtubeIp, true);
        Screen.openSettings(activity);
    }

    /** Left on the main screen, with a music speaker (no TV input, so the Now/Favourites tabs show). */
    void startOnMain(String speakerIp, String youtubeIp) throws Exception {
        begin(speakerIp, youtubeIp, false);
    }

    private void begin(String speakerIp, String youtubeIp, boolean tv) throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_likes_household");
        // The tv flag picks the room's model and sets its three capability flags together; with
        // false it is a music speaker, which the Now/Favourites tabs need.
        speakers.addRoom("Living Room", speakerIp, tv ? "Arc Ultra" : "Era 100", tv, tv, tv);
        speakers.start();
        Screen.useSpeakersAt(speakerIp);
        youtube = new YouTubeApiServer(youtubeIp, 0, TOKEN);
        youtube.setChannelTitle("Listener's channel");
        youtube.addLikedVideo(new YouTubeApiServer.LikedVideo("vid-1", "First Song", "Band - Topic", null));
        youtube.addLikedVideo(new YouTubeApiServer.LikedVideo("vid-2", "Second Song", "Singer", null));
        // Committed before the activity is built so its first load already goes to the local
        // server.
        prefs().edit().putString("youtube_api_url", youtube.apiBase()).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Living Room"));
    }

    /** Settings → "Connect Google account"; the account picker and the consent screen (Play services) answer. */
    void connect(String token) {
        Screen.click(activity, "Connect Google account");
        answerPicker(token);
    }

    /** The account picker just opened answers with the account; the consent screen then grants token (null: cancelled). */
    void answerPicker(String token) {
        // Consumes the next pending start-for-result, which must be the account chooser or the
        // action check fails.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.common.account.CHOOSE_ACCOUNT", picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("authAccount", ACCOUNT));
        // settle runs the work that follows the chosen account, which is what starts the consent
        // activity read next.
        Screen.settle();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IdentityClient.ACTION_CONSENT, consent.intent.getAction());
        if (token == null) {
            // RESULT_CANCELED with no data is how a declined consent reaches the activity.
            shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        } else {
            shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, AuthClient.resultIntent(token));
        }
        Screen.settle();
    }

    @After
    public void stop() {
        // Each null check lets teardown run even when begin failed part-way and left later fields
        // unset.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (youtube != null) {
            youtube.close();
        }
        if (speakers != null) {
            speakers.close();
        }
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("torbeza", 0);
    }
}
