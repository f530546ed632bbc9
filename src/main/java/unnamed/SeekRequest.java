/*
 * Slot tied to a pz1. a() claims it only while position is negative, copying flow.n and lowering
 * flow.o to it. b() resets the slot and passes the old position to v.
 */
package unnamed;

public final class SeekRequest extends l1 {

    public long position = -1L;
    public gk source;

    @Override
    public final boolean a(k1 owner) {
        pz1 flow = (pz1) owner;
        if (position >= 0L) {
            return false;
        }

        position = flow.n;
        if (flow.n < flow.o) {
            flow.o = flow.n;

        }

        return true;
    }

    @Override
    public final xs[] b(k1 owner) {
        long previous = position;
        position = -1L;
        source = null;
        return ((pz1) owner).v(previous);
    }
}
