/*
 * Callback that calls prepare on the Controller it receives and then passes the three stored
 * integers, in constructor order, to that controller's target through applyRange.
 */
package unnamed;

public final class ConfigApplier implements Callback {
    public final int first;
    public final int second;
    public final int third;

    public ConfigApplier(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(Object controller) {
        ((Controller) controller).prepare();
        ((Controller) controller).target.applyRange(this.first, this.second, this.third);
    }
}
