/*
 * The speaker-group refresh StateSupplier kind 9 launches on SonosPlayer's scope (the caller set
 * SonosPlayer.loading first): reads the group's playback state, then its queue, then clears
 * loading. parentId names the Sonos container the caller opened (a playlist's songs); the build
 * has no reader for a container's songs yet, so it is kept but not read.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GroupRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZoneGroup group;
    public final String parentId;
    public final byte variant;
    // 0: read the state next, 1: the queue next, 2: done
    private int step;

    public GroupRefreshTask(ZoneGroup group, String parentId, Continuation completion, byte variant) {
        super(2, completion);
        this.group = group;
        this.parentId = parentId;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new GroupRefreshTask(group, parentId, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GroupRefreshTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            ResultKt.throwOnFailure(result);
            if (step == 0) {
                step = 1;
                if (SonosPlayer.INSTANCE.refreshState(this) == suspended) {
                    return suspended;
                }
            }
            if (step == 1) {
                step = 2;
                if (SonosPlayer.INSTANCE.refreshQueue(this) == suspended) {
                    return suspended;
                }
            }
        } catch (RuntimeException | Error e) {
            // A failed read ends the refresh too.
            SonosPlayer.loading.setValue(Boolean.FALSE);
            throw e;
        }
        SonosPlayer.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
