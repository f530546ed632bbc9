/*
 * Stands in for Jetpack Compose's Alignment.Top (a row's default vertical alignment) under the
 * holder name ParamCache reads.
 */
package unnamed;

public final class Alignments {
    public static final VerticalAlign defaultAlignment = LayoutDefaults.TOP;

    private Alignments() {
    }
}
