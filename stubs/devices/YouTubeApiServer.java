/*
 * Stand-in for the YouTube Data API v3 (www.googleapis.com/youtube/v3) as the app calls it for liked
 * songs: playlistItems (playlistId=LM, the liked-music playlist), videos?myRating=like and
 * channels?mine=true, with an OAuth bearer token and nextPageToken paging. The test seeds the liked
 * videos, the channel title and the accepted token; every request is recorded.
 */
package devices;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class YouTubeApiServer extends HttpStandIn {

    /**
     * One liked video. categoryId "10" is Music, the only category the liked-music playlist holds;
     * thumbnailUrl may be null (no thumbnails).
     */
    public record LikedVideo(String videoId, String title, String channelTitle, String thumbnailUrl, String categoryId) {
        public LikedVideo(String videoId, String title, String channelTitle, String thumbnailUrl) {
            this(videoId, title, channelTitle, thumbnailUrl, "10");
        }
    }

    private volatile String token;
    private volatile String channelTitle;
    private volatile boolean likedMusicPlaylist = true;
    private final List<LikedVideo> liked = new ArrayList<>();

    /** Starts on host:port (port 0 = any free port); token is the access token it accepts. */
    public YouTubeApiServer(String host, int port, String token) throws IOException {
        super(host, port);
        this.token = token;
    }

    /** The base the app's request URLs start with, in place of https://www.googleapis.com/youtube/v3. */
    public String apiBase() {
        return baseUrl() + "/youtube/v3";
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** The signed-in account's channel title; null means the account has no channel. */
    public void setChannelTitle(String title) {
        this.channelTitle = title;
    }

    /** Whether the account has the liked-music playlist LM (without it, playlistItems answers 404). */
    public void setLikedMusicPlaylist(boolean available) {
        this.likedMusicPlaylist = available;
    }

    /** Likes a video; the list keeps the order of the calls (most recently liked first). */
    public synchronized void addLikedVideo(LikedVideo video) {
        liked.add(video);
    }

    public synchronized void removeLikedVideo(String videoId) {
        liked.removeIf(v -> v.videoId().equals(videoId));
    }

    @Override
    protected synchronized Response handle(Request r) throws Exception {
        if (token == null || !("Bearer " + token).equals(r.header("Authorization"))) {
            return error(401, "Request had invalid authentication credentials.", "UNAUTHENTICATED");
        }
        if (r.param("part") == null) {
            return error(400, "Required parameter: part", "INVALID_ARGUMENT");
        }
        switch (r.path()) {
            case "/youtube/v3/channels": {
                if (!"true".equals(r.param("mine"))) {
                    return error(400, "No filter selected. Expected one of: mine, id, forHandle", "INVALID_ARGUMENT");
                }
                JSONArray items = new JSONArray();
                if (channelTitle != null) {
                    items.put(new JSONObject().put("kind", "youtube#channel")
                            .put("snippet", new JSONObject().put("title", channelTitle)));
                }
                return Response.json(200, new JSONObject().put("kind", "youtube#channelListResponse")
                        .put("pageInfo", new JSONObject().put("totalResults", items.length()).put("resultsPerPage", 5))
                        .put("items", items));
            }
            case "/youtube/v3/playlistItems": {
                if (!"LM".equals(r.param("playlistId")) || !likedMusicPlaylist) {
                    return error(404, "The playlist identified with the request's playlistId parameter cannot be found.", "NOT_FOUND");
                }
                List<LikedVideo> music = new ArrayList<>();
                for (LikedVideo v : liked) {
                    if ("10".equals(v.categoryId())) music.add(v);
                }
                return page(r, music, "youtube#playlistItemListResponse", true);
            }
            case "/youtube/v3/videos": {
                if (!"like".equals(r.param("myRating"))) {
                    return error(400, "No filter selected. Expected one of: myRating, id, chart", "INVALID_ARGUMENT");
                }
                return page(r, liked, "youtube#videoListResponse", false);
            }
            default:
                return error(404, "Not Found", "NOT_FOUND");
        }
    }

    // One page of maxResults (default 5, at most 50) starting at the offset the pageToken names.
    private Response page(Request r, List<LikedVideo> all, String kind, boolean playlist) throws JSONException {
        int size = 5;
        if (r.param("maxResults") != null) size = Math.max(0, Math.min(50, Integer.parseInt(r.param("maxResults"))));
        int start = 0;
        String pageToken = r.param("pageToken");
        if (pageToken != null) {
            try {
                String decoded = new String(Base64.getDecoder().decode(pageToken), StandardCharsets.UTF_8);
                start = Integer.parseInt(decoded.substring(decoded.indexOf(':') + 1));
            } catch (RuntimeException e) {
                start = -1;
            }
            if (!pageToken.equals(token(start)) || start > all.size()) {
                return error(400, "The request specifies an invalid page token.", "INVALID_ARGUMENT");
            }
        }
        int end = Math.min(all.size(), start + size);
        JSONArray items = new JSONArray();
        for (int i = start; i < end; i++) {
            items.put(playlist ? playlistItem(all.get(i), i) : video(all.get(i)));
        }
        JSONObject body = new JSONObject().put("kind", kind)
                .put("pageInfo", new JSONObject().put("totalResults", all.size()).put("resultsPerPage", size))
                .put("items", items);
        if (end < all.size()) body.put("nextPageToken", token(end));
        return Response.json(200, body);
    }

    private JSONObject playlistItem(LikedVideo v, int position) throws JSONException {
        // In a playlist item, channelTitle is the playlist owner's; the video's own channel is
        // videoOwnerChannelTitle.
        JSONObject snippet = new JSONObject()
                .put("playlistId", "LM")
                .put("position", position)
                .put("title", v.title())
                .put("channelTitle", channelTitle == null ? "" : channelTitle)
                .put("videoOwnerChannelTitle", v.channelTitle())
                .put("resourceId", new JSONObject().put("kind", "youtube#video").put("videoId", v.videoId()));
        thumbnails(snippet, v);
        return new JSONObject().put("kind", "youtube#playlistItem").put("snippet", snippet);
    }

    private static JSONObject video(LikedVideo v) throws JSONException {
        JSONObject snippet = new JSONObject()
                .put("title", v.title())
                .put("channelTitle", v.channelTitle())
                .put("categoryId", v.categoryId());
        thumbnails(snippet, v);
        return new JSONObject().put("kind", "youtube#video").put("id", v.videoId()).put("snippet", snippet);
    }

    private static void thumbnails(JSONObject snippet, LikedVideo v) throws JSONException {
        if (v.thumbnailUrl() == null) return;
        snippet.put("thumbnails", new JSONObject()
                .put("default", new JSONObject().put("url", v.thumbnailUrl()).put("width", 120).put("height", 90))
                .put("medium", new JSONObject().put("url", v.thumbnailUrl()).put("width", 320).put("height", 180)));
    }

    // Opaque to the client; carries the offset of the page it names.
    private static String token(int offset) {
        return Base64.getEncoder().encodeToString(("page:" + offset).getBytes(StandardCharsets.UTF_8));
    }

    private static Response error(int status, String message, String reason) throws JSONException {
        return Response.json(status, new JSONObject().put("error",
                new JSONObject().put("code", status).put("message", message).put("status", reason)));
    }
}
