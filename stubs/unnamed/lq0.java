/*
 * Stands in for Jetpack Compose's KeyboardActions under an R8 name (the $default constructor with
 * one action given and the mask of defaulted ones): onDone here.
 */
package unnamed;

public final class lq0 {
    public final kd0 onAction;
    public final int mask;

    public lq0(kd0 onAction, int mask) {
        this.onAction = onAction;
        this.mask = mask;
    }
}
