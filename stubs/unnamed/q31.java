/*
 * Stands in for Jetpack Compose's Arrangement under an R8 name: a is Start, b is Top (children
 * packed from the start, as the stand-in's LinearLayouts place them).
 */
package unnamed;

public final class q31 {
    public static final ie a = new ie("Start");
    /** Another horizontal arrangement (the now-playing transport row's); packed from the start too. */
    public static final Object d = "SpaceBetween";
    public static final Object b = "Top";
    /** Arrangement.SpaceEvenly (the TV key row); packed from the start too. */
    public static final Object e = "SpaceEvenly";

    private q31() {
    }
}
