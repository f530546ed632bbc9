package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * Adapts a OneArgFunction to DoubleUnaryOperator by boxing the argument, calling it as a
 * NumericFunction and unboxing the Number it returns.
 */
public final class DoubleMapper implements DoubleUnaryOperator {
    public final byte kind;
    public final OneArgFunction function;

    public DoubleMapper(OneArgFunction oneArgFunction, byte b) {
        this.kind = b;
        this.function = oneArgFunction;
    }

    @Override
    public final double applyAsDouble(double d) {
        byte kindOrdinal = this.kind;
        // A function that is not a NumericFunction fails here with ClassCastException.
        NumericFunction numericFunction = (NumericFunction) this.function;
        // Both branches do the same thing, so any kind value gives the same result.
        switch (kindOrdinal) {
            case 0:
                return ((Number) numericFunction.invoke(d)).doubleValue();
            default:
                return ((Number) numericFunction.invoke(d)).doubleValue();
        }
    }
}
