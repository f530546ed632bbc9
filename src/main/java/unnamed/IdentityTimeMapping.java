/*
 * A TimeMapping whose map returns every time value unchanged. The constructor only forwards its
 * arguments to the superclass.
 */
package unnamed;

public final class IdentityTimeMapping extends TimeMapping {
    @Override
    public final long map(long time) {
        return time;
    }

    public IdentityTimeMapping(Clock clock, Clock clock2, int i) {
        super(clock, clock2, i);
    }
}
