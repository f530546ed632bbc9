/*
 * Stands in for Jetpack Compose's TextFieldValue-like config under an R8 name: a is its kind (16:
 * none).
 */
package unnamed;

public final class c32 {
    public final int a;

    public c32(int a) {
        this.a = a;
    }
}
