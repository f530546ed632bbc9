/*
 * A queue as SetupScreenLambda's "Up next" card (case 5) reads it: the total count and the items
 * loaded so far.
 */
package unnamed;

import java.util.List;

public final class Up {
    public final int total;
    public final List items;

    public Up(int total, List items) {
        this.total = total;
        this.items = items;
    }
}
