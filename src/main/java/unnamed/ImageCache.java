/*
 * Downloaded, downscaled images by URL (RemoteProbeCoroutine job 3 fills it), shared by all
 * loads so a URL is fetched once; several IO threads may use it at once.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ImageCache {
    /** URL -> e7 (the image). */
    public static final ConcurrentHashMap images = new ConcurrentHashMap();

    private ImageCache() {
    }
}
