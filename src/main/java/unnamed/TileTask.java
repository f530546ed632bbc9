/*
 * The quick-settings tile's tap (suspend lambda; R8 merged variants told apart by a byte, 3 is
 * the tap). It switches the Sonos input by the same rule as the SOURCE shortcut action: not on
 * TV switches to TV; on TV with a Bluetooth output connected, the phone plays to the speaker
 * over Bluetooth; otherwise the group goes back to its music. Then it repaints the tile.
 */
package unnamed;

import android.service.quicksettings.TileService;

import app.torbeza.SourceTile;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final byte variant;
    // 0 before waiting for the speakers, 1 while awaitZones may resume this continuation
    private int step;

    public TileTask(Object owner, Continuation completion, byte variant) {
        super(2, completion);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TileTask(owner, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TileTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (variant != 3) {
            throw new IllegalStateException("TileTask variant " + variant);
        }
        SourceTile tile = (SourceTile) owner;
        if (step == 0) {
            ResultKt.throwOnFailure(result);
            step = 1;
            // Right after the process starts no group is known yet: wait for discovery (5 s).
            result = SonosPlayer.INSTANCE.awaitZones(5000L, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        if (!((Boolean) result).booleanValue()) {
            tile.refreshTile(null);
            return Unit.INSTANCE;
        }
        PlaybackState2 state = (PlaybackState2) SonosPlayer.playbackState.getValue();
        boolean onTv = state != null && state.track != null && state.track.isTv;
        if (!onTv) {
            SonosPlayer.INSTANCE.setTvInput(true);
        } else if (SonosPlayer.INSTANCE.hasBluetoothOutput((TileService) tile)) {
            MediaSessionTracker.play();
            SonosPlayer.INSTANCE.startBluetooth();
        } else {
            SonosPlayer.INSTANCE.setTvInput(false);
        }
        // The switch updates the shown state at once (a coordinator without TV keeps it as it was).
        tile.refreshTile(null);
        return Unit.INSTANCE;
    }
}
