/*
 * A bound one-argument method reference on SonosPlayer: kind 2 setVolume (volume slider), 3
 * setBass, 4 setTreble (Room EQ steppers), 5 setLoudness (Room EQ switch). A slider's float
 * value is rounded.
 */
package unnamed;

import kotlin.Unit;

public class MethodRef1 extends FunctionRef implements Callback1 {
    public final byte kind;

    public MethodRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SonosPlayer player = (SonosPlayer) getBoundReceiver();
        switch (kind) {
            case 2:
                player.setVolume(toInt(value));
                break;
            case 3:
                SonosPlayer.setBass(toInt(value));
                break;
            case 4:
                SonosPlayer.setTreble(toInt(value));
                break;
            case 5:
                SonosPlayer.setLoudness((Boolean) value);
                break;
            default:
                throw new IllegalStateException("MethodRef1 kind " + kind);
        }
        return Unit.INSTANCE;
    }

    static int toInt(Object value) {
        Number n = (Number) value;
        return n instanceof Float || n instanceof Double ? Math.round(n.floatValue()) : n.intValue();
    }
}
