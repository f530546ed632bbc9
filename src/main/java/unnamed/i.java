/*
 * The bound SonosPlayer method references of the Room EQ card (ComposeLambda2 kind 5) under the
 * R8 name it constructs: kinds 3 setBass, 4 setTreble, 5 setLoudness. MethodRef1 does the work;
 * this name adds the function types the card casts to.
 */
package unnamed;

public final class i extends MethodRef1 implements kb0, ic0 {
    public i(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
