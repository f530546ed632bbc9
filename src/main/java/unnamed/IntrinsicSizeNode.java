/*
 * Node whose behavior depends on kind: kind 0 treats target as a p62, and any other kind treats it
 * as a t62. Both methods first convert the node through nt2.j. h returns an int from the target,
 * while l only changes target state and always returns null.
 */
package unnamed;

public final class IntrinsicSizeNode extends ir {
    public final byte kind;
    public final Object target;

    public IntrinsicSizeNode(Object obj, byte b) {
        super((byte)0);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final int h(ne0 node) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                p62 owner = (p62) obj;
                return owner.i(owner.a.a(nt2.j(node)));
            default:
                t62 other = (t62) obj;
                return other.s(other.c(nt2.j(node)));
        }
    }

    @Override
    public final ue0 l(ne0 node) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                q62 state = ((p62) obj).a;
                state.g(state.a(nt2.j(node)));
                return null;
            default:
                t62 other = (t62) obj;
                other.O(other.c(nt2.j(node)));
                return null;
        }
    }
}
