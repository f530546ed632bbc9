/*
 * Where the liked-songs readers (LikedSongs and its older twin LikedSongsRepository) send their
 * YouTube Data API requests: the "youtube_api_url" setting in the "torbeza" prefs, Google's address
 * when unset (tests point it at a stand-in on 127.0.0.1).
 */
package unnamed;

import android.content.Context;

public final class YouTubeApi {
    public static final String DEFAULT_BASE = "https://www.googleapis.com/youtube/v3";

    /** The API base the request URLs start with; loadSettings refreshes it before each sync. */
    public static volatile String baseUrl = DEFAULT_BASE;

    private YouTubeApi() {
    }

    /** Reads the base address setting. */
    public static void loadSettings(Context context) {
        baseUrl = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).getString("youtube_api_url", DEFAULT_BASE);
    }
}
