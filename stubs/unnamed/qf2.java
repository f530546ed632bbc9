/*
 * Stands in for Jetpack Compose's ContentScale holder under an R8 name (g, one of the fixed scales);
 * the stand-in image views keep their own scaling.
 */
package unnamed;

public final class qf2 {
    public static final Object g = new Object();

    private qf2() {
    }
}
