/*
 * Stands in for Jetpack Compose's Animatable(initial, converter, visibilityThreshold, label):
 * the stand-in does not animate, so its state d jumps to each target.
 */
package unnamed;

public final class na {
    public final vk0 converter;
    public final Object threshold;
    public final tb d;

    public na(Object initial, vk0 converter, Object threshold, int mask) {
        this.converter = converter;
        this.threshold = threshold;
        this.d = new tb(initial);
    }

    /** snapTo(target): the value becomes target at once. */
    public void snapTo(Object target) {
        d.setValue(target);
    }

    /** The current value, as animateDpAsState's State (oa.a) is read. */
    public Object getValue() {
        return d.getValue();
    }
}
