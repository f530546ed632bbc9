/*
 * A bound no-argument method reference on SonosPlayer (kinds 5, 11, 12: SonosPlayer::toggleMute,
 * the volume bar's mute box and the now-playing screens' mute buttons).
 */
package unnamed;

import kotlin.Unit;

public class MethodRef0 extends FunctionRef implements Callback0 {
    public final byte kind;

    public MethodRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
            case 11:
            case 12:
                SonosPlayer.toggleMute();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MethodRef0 kind " + kind);
        }
    }
}
