/*
 * Stands in for Jetpack Compose's Arrangement under an R8 name: a is Start, b is Top (children
 * packed from the start, as the stand-in's LinearLayouts place them).
 */
package unnamed;

public final class q31 {
    public static final Object a = "Start";
    public static final Object b = "Top";

    private q31() {
    }
}
