/* Stand-in for MediaMetadataCompat: the metadata bundle, the key types and the cached platform object. */
package unnamed;

import android.media.MediaMetadata;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class SessionMetadata {
    /** Key -> 0 long, 1 text, 2 bitmap, 3 rating. */
    public static final Map<String, Integer> KEY_TYPES = new HashMap<>();

    static {
        // Covers fewer keys than MediaMetadataCompat, whose map also types keys such as genre and
        // disc number; looking those up here gives null.
        for (String key : new String[]{MediaMetadata.METADATA_KEY_DURATION, MediaMetadata.METADATA_KEY_TRACK_NUMBER,
                MediaMetadata.METADATA_KEY_NUM_TRACKS, MediaMetadata.METADATA_KEY_YEAR}) {
            KEY_TYPES.put(key, 0);
        }
        for (String key : new String[]{MediaMetadata.METADATA_KEY_TITLE, MediaMetadata.METADATA_KEY_ARTIST,
                MediaMetadata.METADATA_KEY_ALBUM, MediaMetadata.METADATA_KEY_DISPLAY_TITLE,
                MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE, MediaMetadata.METADATA_KEY_MEDIA_ID,
                MediaMetadata.METADATA_KEY_ALBUM_ART_URI, MediaMetadata.METADATA_KEY_ART_URI}) {
            KEY_TYPES.put(key, 1);
        }
        for (String key : new String[]{MediaMetadata.METADATA_KEY_ART, MediaMetadata.METADATA_KEY_ALBUM_ART,
                MediaMetadata.METADATA_KEY_DISPLAY_ICON}) {
            KEY_TYPES.put(key, 2);
        }
        KEY_TYPES.put(MediaMetadata.METADATA_KEY_RATING, 3);
        KEY_TYPES.put(MediaMetadata.METADATA_KEY_USER_RATING, 3);
    }

    public final Bundle bundle;
    public MediaMetadata platformMetadata;

    public SessionMetadata(Bundle bundle) {
        this.bundle = bundle;
    }
}
