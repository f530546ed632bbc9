/*
 * Base for operations that carry minimum and maximum argument counts. The three-argument
 * constructor zeroes minArgs when bit 0 of defaults is set and maxArgs when bit 1 is set. By
 * default, apply passes frame argument 0 to bindings.accept, and resolveOperand returns null.
 */
package unnamed;

public abstract class BaseOperation {
    public final int minArgs;
    public final int maxArgs;

    public BaseOperation(int minArgs, int maxArgs, int defaults) {
        // For example, ReflowOp(0, 2, 1) has bit 0 set, so minArgs becomes 0 and maxArgs stays 2.
        this((defaults & 1) != 0 ? 0 : minArgs, (defaults & 2) != 0 ? 0 : maxArgs);
    }

    public void apply(Frame frameStack, Sink resultStack, Extras bindings, Depth settings, Flags types) {
        bindings.accept(frameStack.arg(0));
    }

    public Node resolveOperand(Frame node) {
        return null;
    }

    @Override
    public final String toString() {
        String c = Logs.forClass(getClass()).simpleName();
        // An absent simple name becomes an empty string, so toString never returns null.
        return c == null ? "" : c;
    }

    public BaseOperation(int i, int i2) {
        this.minArgs = i;
        this.maxArgs = i2;
    }
}
