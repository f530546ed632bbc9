/*
 * Wraps a Controller as a deferred action: invoking it calls update on the controller and returns
 * Unit.INSTANCE, whatever the kind byte holds.
 */
package unnamed;

public final class ControllerTask implements Named {
    public final Controller controller;
    /**
     * Read by invoke, where every value leads to the same update call.
     */
    public final byte kind;

    public ControllerTask(Controller controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Controller controller = this.controller;
        switch (kind) {
            case 0:
                controller.update();
                return unit;
            default:
                controller.update();
                return unit;
        }
    }
}
