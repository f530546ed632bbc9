/*
 * Stands in for Jetpack Compose's AnimationState (an Animatable's current value) under an R8 name:
 * a state that recomposes its readers when it changes.
 */
package unnamed;

public final class tb implements MutableValue {
    final MutableValue value;

    public tb(Object initial) {
        this.value = StateFactory.mutableOf(initial);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    @Override
    public void setValue(Object v) {
        value.setValue(v);
    }
}
