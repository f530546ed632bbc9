/*
 * Stands in for Jetpack Compose's TextFieldValue under an R8 name: a is the text, b the selection.
 */
package unnamed;

public final class eb2 {
    public final ec a;
    public final long b;

    public eb2(ec a, long b) {
        this.a = a;
        this.b = b;
    }
}
