/*
 * Holds a nullable value in a state cell and reports being in a state only for Lists.activeKey;
 * reading the value first requires StateSentinels.marker to be that same key, otherwise Check.fail
 * runs.
 */
package unnamed;

public final class LazyStateHolder extends CoroutineLauncherKt {

    public final PaintStyle state = StateCells.of(null);

    @Override
    public final boolean isInState(StateKey key) {
        return key == Lists.activeKey;
    }

    @Override
    public final Object getStateValue() {
        if (StateSentinels.marker != Lists.activeKey) {
            Check.fail("Check failed.");
        }
        Object value = state.getValue();
        return value == null ? null : value;
    }
}
