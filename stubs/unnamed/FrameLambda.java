/*
 * Stands in for the frame callbacks R8 merged under one name, told apart by a byte; 10 is the
 * empty onFrame of withInfiniteAnimationFrameNanos {} (only waits for the frame).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameLambda implements Function1<Long, Unit> {
    public final byte kind;

    public FrameLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Long frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
