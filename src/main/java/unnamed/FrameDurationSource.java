/*
 * Duration spec that ignores the start, end and velocity vectors. Its total is base plus padding
 * seconds times 1000000, so base 2 and padding 1 give 3000000.
 */
package unnamed;

public interface FrameDurationSource extends DurationSpec {
    int getPaddingSeconds();

    int getBaseSeconds();

    @Override
    default long getTotalDuration(ValueVector start, ValueVector end, ValueVector startVelocity) {
        int padding = getPaddingSeconds();
        return (getBaseSeconds() + padding) * 1000000L;
    }
}
