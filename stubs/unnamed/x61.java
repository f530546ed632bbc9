/*
 * Stands in for Jetpack Compose's Modifier.Companion (the empty modifier) under an R8 name.
 */
package unnamed;

public final class x61 implements a71 {
    public static final x61 a = new x61();

    private x61() {
    }

    @Override
    public ya1 then(ya1 other) {
        return other == null ? this : other;
    }
}
