/*
 * Holds resumption state for parent: q stores the result, sets the sign bit of flags, and returns
 * whatever parent.a returns for this wrapper.
 */
package unnamed;

import java.util.List;

public final class ContinuationWrapper extends pu {
    public Object result;
    public int index;
    public int count;
    public final ef parent;
    public int flags;
    public List list;
    public ov1 owner;

    public ContinuationWrapper(ef ownerObject, pu completion) {
        super(completion);
        this.parent = ownerObject;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.parent.a(this);
    }
}
