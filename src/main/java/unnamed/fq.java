/*
 * Restart block of UiComponents.sliderThumb: calls it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class fq implements Function2 {
    final float height;
    final int changed;

    public fq(float height, int changed) {
        this.height = height;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComponents.sliderThumb(height, (se0) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
