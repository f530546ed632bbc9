/*
 * A bound no-argument method reference on SonosPlayer as the now-playing card's transport keys
 * hold it: kind 7 previous, 8 togglePlay, 9 next; the waiting card's Resume is kind 10.
 */
package unnamed;

import kotlin.Unit;

public final class MethodRef extends FunctionRef implements id0 {
    public final byte kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 7:
                SonosPlayer.previous();
                break;
            case 8:
                SonosPlayer.togglePlay();
                break;
            case 9:
                SonosPlayer.next();
                break;
            case 10:
                // resumeSonos: the group back on its own queue (off TV or the phone's input), playing
                SonosPlayer.INSTANCE.setTvInput(false);
                break;
            default:
                throw new IllegalStateException("MethodRef kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
