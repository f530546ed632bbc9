/*
 * Stands in for Jetpack Compose pieces under an R8 name: z is materializeModifier (the stand-in's
 * modifiers need no materializing), f is RectangleShape. Also R8-merged with kotlin.ResultKt: F is
 * throwOnFailure.
 */
package unnamed;

public final class pi {
    public static final ux1 f = new ux1(0f);

    private pi() {
    }

    /** kotlin.ResultKt.throwOnFailure under this name: rethrows a resumed result's failure. */
    public static void F(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static ya1 z(se0 composer, ya1 m) {
        return m;
    }
}
