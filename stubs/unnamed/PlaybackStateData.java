/* Stand-in for PlaybackStateCompat: the values copied into a platform PlaybackState, and the cached result. */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class PlaybackStateData {
    public int state;
    public long position;
    public float speed;
    public long updateTime;
    public long bufferedPosition;
    public long actions;
    public CharSequence errorMessage;
    public List<CustomActionData> customActions = new ArrayList<>();
    public long activeItemId = -1;
    public Bundle extras;
    public PlaybackState platformState;
}
