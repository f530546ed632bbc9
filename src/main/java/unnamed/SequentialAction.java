/*
 * Runs two steps on the same argument, first then second, and returns jm2.a whatever either step
 * returns.
 */
package unnamed;

public final class SequentialAction implements Step {
    public final byte mode;
    public final Step first;
    public final Step second;

    public SequentialAction(Step first, Step second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object perform(Object conn) {
        Object result = jm2.a;
        // Both mode values run the same sequence; if the first step throws, the second does not
        // run and nothing is returned.
        switch (mode) {
            case 0:
                this.first.perform(conn);
                this.second.perform(conn);
                return result;
            default:
                this.first.perform(conn);
                this.second.perform(conn);
                return result;
        }
    }
}
