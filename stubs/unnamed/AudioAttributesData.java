/* Stand-in for AudioAttributesCompat: the values copied into platform AudioAttributes, and the cached result. */
package unnamed;

import android.media.AudioAttributes;

public class AudioAttributesData {
    public int contentType;
    public int flags;
    public int usage;
    public int allowedCapturePolicy = AudioAttributes.ALLOW_CAPTURE_BY_ALL;
    public boolean hapticChannelsMuted = true;
    public int spatializationBehavior;
    public boolean contentSpatialized;
    public AudioAttributes platformAttributes;
}
