/*
 * Stands in for Jetpack Compose's Modifier companion (the empty modifier) under an R8 name.
 */
package unnamed;

public final class va1 implements ya1 {
    public static final va1 a = new va1();

    private va1() {
    }

    @Override
    public ya1 then(ya1 other) {
        return other == null ? this : other;
    }
}
