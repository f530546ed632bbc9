/*
 * Stands in for the tap callbacks R8 merged under one name, told apart by a byte; 1 reports a tap
 * (its packed position) to the text field state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndicatorLambda implements Function1<Object, Unit> {
    public final Indicator indicator;
    public final byte kind;

    public IndicatorLambda(Indicator indicator, byte kind) {
        this.indicator = indicator;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object position) {
        indicator.tapped((Long) position);
        return Unit.INSTANCE;
    }
}
