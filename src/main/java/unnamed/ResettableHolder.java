/*
 * Holds a g3 renderer that a() clears to null.
 */
package unnamed;

public final class ResettableHolder extends eg {
    public g3 renderer;

    @Override
    public final void a() {
        this.renderer = null;
    }
}
