/*
 * Supplies a long chosen by kind: kind 0 rescales a TimedSource value by its factor, and other
 * kinds read a SampleSource value directly.
 */
package unnamed;

public final class DurationSource implements ValueSource {
    public final Object payload;
    public final byte kind;

    public DurationSource(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final long get() {
        switch(this.kind) {
        case 0: {
            TimedSource timedSource = (TimedSource)this.payload;
            long value = timedSource.value;
            // The value 16 is passed through unchanged
            return value != 16L ? TimeMath.withComponent(value, TimeMath.component(value) * timedSource.factor) : value;
        }
        default:
            // Any non-zero kind needs a SampleSource payload, or the cast throws
            // ClassCastException.
            return ((SampleSource) this.payload).value;
        }
    }
}
