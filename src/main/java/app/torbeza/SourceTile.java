/*
 * Quick Settings tile that shows whether the Sonos source is TV or phone and switches it on tap.
 * Click and start-listening both initialize the player with the application context, then launch
 * work on a scope that has its own job on the main dispatcher. Start-listening also paints the
 * tile immediately from the current playback state before its coroutine runs.
 */
package app.torbeza;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import unnamed.CieConstants;
import unnamed.ControllerScope;
import unnamed.CoroutineLauncherKt;
import unnamed.JobFactory;
import unnamed.MainDispatcherHolder;
import unnamed.MathUtils;
import unnamed.Objects2;
import unnamed.PlaybackState2;
import unnamed.SonosPlayer;
import unnamed.SuspendTask;
import unnamed.TileTask;
import unnamed.Unreachable;

public final class SourceTile extends TileService {

    public final ControllerScope scope = MathUtils.scopeOf(CieConstants.plus(JobFactory.create(), MainDispatcherHolder.dispatcher));

    /**
     * A null argument means the source is read from the current playback state. With no state
     * either, the tile shows the neutral "Torbeza" subtitle.
     */
    public final void refreshTile(Boolean isTv) {
        Tile qsTile = getQsTile();
        // The tile can be absent while the service is not bound to one. In that case nothing is
        // painted.
        if (qsTile == null) {
            return;
        }
        if (isTv == null) {
            PlaybackState2 state = (PlaybackState2) SonosPlayer.playbackState.getValue();
            isTv = state != null ? state.track.isTv : null;
        }
        qsTile.setLabel("Sonos source");
        String subtitle;
        if (Objects2.areEqual(isTv, Boolean.TRUE)) {
            subtitle = "TV";
        } else if (Objects2.areEqual(isTv, Boolean.FALSE)) {
            subtitle = "Phone";
        } else {
            if (isTv != null) {
                Unreachable.raise();
                return;
            }
            subtitle = "Torbeza";
        }
        qsTile.setSubtitle(subtitle);
        // A phone source shows the tile as active. TV or an unknown source shows it as inactive.
        qsTile.setState(Objects2.areEqual(isTv, Boolean.FALSE) ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        qsTile.setIcon(Icon.createWithResource(this, R.drawable.ic_stat_torbeza));
        qsTile.updateTile();
    }

    @Override
    public final void onClick() {
        Context applicationContext = getApplicationContext();
        SonosPlayer.init(applicationContext);
        // The tap work runs asynchronously on the tile's scope, so onClick returns immediately.
        CoroutineLauncherKt.launch(this.scope, null, new TileTask(this, null, (byte) 3), 3);
    }

    @Override
    public final void onStartListening() {
        Context applicationContext = getApplicationContext();
        SonosPlayer.init(applicationContext);
        refreshTile(null);
        CoroutineLauncherKt.launch(this.scope, null, new SuspendTask(this, null, (byte) 12), 3);
    }

    public static final int NONE = 0;
}
