/*
 * Stands in for the image-loading composable (an AsyncImage-like call) under an R8 name; hands on
 * to RemoteImage.
 */
package unnamed;

public final class cf1 {
    private cf1() {
    }

    public static void a(String url, ya1 modifier, int third, Object fallback, se0 composer, int changed, int defaults) {
        RemoteImage.image(url, modifier, third, fallback, composer, changed, defaults);
    }
}
