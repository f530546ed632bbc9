/*
 * Stands in for the placement block Compose layouts pass to layout() (R8 variant 1 places the
 * placeable at the origin); the stand-in views are placed by their own layouts.
 */
package unnamed;

public final class d5 {
    public final ij1 placeable;
    public final byte kind;

    public d5(ij1 placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }
}
