/*
 * Stand-in for the invented name R8 gave to merged holder classes, told apart by a byte: 21 holds
 * an android.graphics.Region (semantics bounds arithmetic); others hold a value set by their user
 * (a lazy list's beyond-bounds intervals, a NodeVector).
 */
package unnamed;

import android.graphics.Region;

public final class RefBox {
    public final byte kind;
    public Object value;

    public RefBox(byte kind) {
        this.kind = kind;
        this.value = kind == 21 ? new Region() : new NodeVector(new Object[16]);
    }

    /** Sets the held region to the bounds. */
    public void setBounds(IntBounds b) {
        ((Region) value).set(b.left, b.top, b.right, b.bottom);
    }
}
