/*
 * The Plex client (PlexServerUtils) under the name RatingFetchJob calls: the JSON fetch and the
 * rating cache. config is the object's instance, read only so that the class is loaded.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MetadataClient implements RequestConfig {
    public static final MetadataClient config = new MetadataClient();
    public static final ConcurrentHashMap ratingCache = PlexServerUtils.ratingCache;

    private MetadataClient() {
    }

    public static nk1 fetchJson(String url, String token) {
        return PlexServerUtils.fetchJson(url, token);
    }
}
