/* Stand-in for Compose's PointerInputChange: pointer id and pressed state. */
package unnamed;

public class PointerChange {
    public final long id;
    public final boolean pressed;

    public PointerChange(long id, boolean pressed) {
        this.id = id;
        this.pressed = pressed;
    }
}
