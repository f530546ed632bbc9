/*
 * What the followed phone app is playing, as MediaSessionTracker publishes it in nowPlayingState:
 * the app's name, track text and art uri, whether it plays, duration and position (ms) with the
 * elapsed-realtime time of that position, the like action's presence and state, and the artwork.
 */
package unnamed

import android.graphics.Bitmap

class NowPlayingInfo(
    @JvmField val appName: String?,
    @JvmField val title: String?,
    @JvmField val artist: String?,
    @JvmField val artUri: String?,
    @JvmField val playing: Boolean,
    @JvmField val duration: Long,
    @JvmField val position: Long,
    @JvmField val positionUpdateTime: Long,
    @JvmField val hasLikeAction: Boolean,
    @JvmField val isLiked: Boolean,
    @JvmField val artwork: Bitmap?,
    @JvmField val artworkBytes: ByteArray?
)
