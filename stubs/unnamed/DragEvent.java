/*
 * Stand-in for Compose's PointerInputChange as a drag callback gets it, under the invented name
 * SliderBinder casts to; PointerChange is the same thing (id, pressed), this adds the position:
 * an Offset packed as x's float bits in the upper 32 bits and y's in the lower.
 */
package unnamed;

public class DragEvent extends PointerChange {
    public final long position;

    public DragEvent(long id, boolean pressed, long position) {
        super(id, pressed);
        this.position = position;
    }
}
