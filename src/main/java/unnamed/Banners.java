/*
 * Holds a ten-character bar and a two-line text made of that bar twice, joined by a newline.
 */
package unnamed;

public abstract class Banners {
    public static final String bar = StringUtils.repeat("H", 10);

    public static final String bannerText = Banners.bar + "\n" + Banners.bar;
}
