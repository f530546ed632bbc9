/*
 * MethodRef0 (the bound reference SonosPlayer::toggleMute) under the name ComposeScreenContent
 * builds it by (kinds 11 and 12: the TV panel's Mute keys), as the id0 its keys take.
 */
package unnamed;

public final class h5 extends MethodRef0 implements id0 {
    public h5(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object b() {
        return invoke();
    }
}
