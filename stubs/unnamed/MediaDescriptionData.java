/* Stand-in for MediaDescriptionCompat: converts to the platform MediaDescription. */
package unnamed;

import android.media.MediaDescription;

/**
 * Holds only the media id, title and subtitle; MediaDescriptionCompat also keeps a description,
 * icon, URIs and extras.
 */
public class MediaDescriptionData {
    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;

    public MediaDescriptionData(String mediaId, CharSequence title, CharSequence subtitle) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
    }

    public MediaDescription toPlatform() {
        return new MediaDescription.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle).build();
    }
}
