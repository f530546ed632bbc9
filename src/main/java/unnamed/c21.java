/*
 * One row of ComposeScreenContent's "Up next" list: title, subtitle (or null), artwork as a bitmap
 * (or null, then the image at artworkUrl is shown) and what a tap does.
 */
package unnamed;

public final class c21 {
    public final String a;
    public final String b;
    public final e7 c;
    public final String d;
    public final id0 e;

    public c21(String title, String subtitle, e7 artwork, String artworkUrl, id0 onClick) {
        this.a = title;
        this.b = subtitle;
        this.c = artwork;
        this.d = artworkUrl;
        this.e = onClick;
    }
}
