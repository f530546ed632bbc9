/*
 * One row of a media list card ("Up next" from the phone app's queue, drawn by ComposeLambda2 kind
 * 4): title, subtitle, artwork (an image bitmap, or null), placeholder (the artwork uri, shown
 * when there is no bitmap) and the click action.
 */
package unnamed;

public final class MediaRowModel {
    public final String title;
    public final String subtitle;
    public final Object artwork;
    public final String placeholder;
    public final Callback0 onClick;

    public MediaRowModel(String title, String subtitle, Object artwork, String placeholder, Callback0 onClick) {
        this.title = title;
        this.subtitle = subtitle;
        this.artwork = artwork;
        this.placeholder = placeholder;
        this.onClick = onClick;
    }
}
