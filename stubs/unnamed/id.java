/*
 * Stands in for Jetpack Compose's Arrangement.spacedBy(space, alignment) under an R8 name; the row
 * policies (jt1) do not read it.
 */
package unnamed;

public final class id {
    public final float space;
    public final Object alignment;

    public id(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
