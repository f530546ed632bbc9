/*
 * A suspend lambda of the app (R8 merged variants told apart by a byte). Variant 12 is the
 * quick-settings tile's start-listening work: it follows SonosPlayer.playbackState and repaints
 * the tile from each state (TV, Phone, or nothing known). Variant 8 sends SideKeyService's player
 * command (the command hands the speaker work on to SonosPlayer's own scope).
 */
package unnamed;

import app.torbeza.SourceTile;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final byte variant;
    // 0 before collecting, 1 once collect may resume this continuation (it only ends by failing)
    private int step;

    public SuspendTask(Object owner, Continuation completion, byte variant) {
        super(2, completion);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendTask(owner, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (variant == 8) {
            ((PlayerCommand) owner).send();
            return Unit.INSTANCE;
        }
        if (variant != 12) {
            throw new IllegalStateException("SuspendTask variant " + variant);
        }
        if (step == 0) {
            step = 1;
            SourceTile tile = (SourceTile) owner;
            FlowCollector collector = (value, continuation) -> {
                PlaybackState2 state = (PlaybackState2) value;
                tile.refreshTile(state != null && state.track != null ? Boolean.valueOf(state.track.isTv) : null);
                return Unit.INSTANCE;
            };
            Object outcome = SonosPlayer.playbackState.collect(collector, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
