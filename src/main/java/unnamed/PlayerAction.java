/*
 * The now-playing card's keys for the phone's own player (Bluetooth source): 4 repeat and 7
 * shuffle send the phone session's custom action of that name; 6 likes or unlikes the phone's
 * song (MediaSessionTracker.toggleLike).
 */
package unnamed;

import android.media.session.MediaController;
import android.media.session.PlaybackState;

import java.util.Locale;

import kotlin.Unit;

public final class PlayerAction implements id0 {
    public final byte kind;

    public PlayerAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 4:
                sendCustomAction("repeat");
                break;
            case 6:
                MediaSessionTracker.toggleLike();
                break;
            case 7:
                sendCustomAction("shuffle");
                break;
            default:
                throw new IllegalStateException("PlayerAction kind " + kind);
        }
        return Unit.INSTANCE;
    }

    /** Sends the session's first custom action whose action or name mentions word; none, nothing. */
    static void sendCustomAction(String word) {
        MediaController controller = MediaSessionTracker.currentController;
        PlaybackState state = controller != null ? controller.getPlaybackState() : null;
        if (state == null) {
            return;
        }
        for (PlaybackState.CustomAction action : state.getCustomActions()) {
            String name = action.getAction() + " " + action.getName();
            if (name.toLowerCase(Locale.ROOT).contains(word)) {
                controller.getTransportControls().sendCustomAction(action.getAction(), action.getExtras());
                return;
            }
        }
    }
}
