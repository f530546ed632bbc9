/*
 * Stands in for the image-loading composable (a SubcomposeAsyncImage-like call) under the name the
 * liked-songs card calls; hands on to RemoteImage.
 */
package unnamed;

public final class Artwork {
    private Artwork() {
    }

    public static void image(String url, a71 modifier, int third, ep fallback, Object composer, int changed,
            int defaults) {
        RemoteImage.image(url, modifier, third, fallback, composer, changed, defaults);
    }
}
