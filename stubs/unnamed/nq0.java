/*
 * Stands in for Jetpack Compose's KeyboardOptions under an R8 name (the $default constructor:
 * values and the mask of defaulted ones); the stand-in's EditText keeps its own keyboard.
 */
package unnamed;

public final class nq0 {
    public final int imeAction;
    public final int mask;

    public nq0(int imeAction, int mask) {
        this.imeAction = imeAction;
        this.mask = mask;
    }
}
