/*
 * Stands in for Jetpack Compose's VerticalAlignElement (RowScope.align(alignment)) under an R8
 * name: a modifier the stand-in's views do not align by.
 */
package unnamed;

public final class ci0 implements ya1 {
    public final vh alignment;

    public ci0(vh alignment) {
        this.alignment = alignment;
    }
}
