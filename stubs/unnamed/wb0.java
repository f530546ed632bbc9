/*
 * Stands in for Jetpack Compose's FontWeight under an R8 name: j Normal, k Medium, l SemiBold.
 */
package unnamed;

public final class wb0 {
    public static final wb0 j = new wb0(400);
    public static final wb0 k = new wb0(500);
    public static final wb0 l = new wb0(600);

    public final int a;

    public wb0(int weight) {
        this.a = weight;
    }
}
