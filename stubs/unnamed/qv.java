/*
 * Stands in for the text field's LaunchedEffect block under an R8 name (R8 variant 11); the
 * stand-in has no Compose focus system, so it ends at once.
 */
package unnamed;

public final class qv implements yb0 {
    public final zu controller;
    public final byte kind;

    public qv(zu controller, Object continuation, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
