/*
 * Function reference to a two-int min, exposed as the shared MIN combiner.
 */
package unnamed;

public final class MinFunction extends FunctionReferenceBase implements Combiner {
    public static final MinFunction MIN = new MinFunction(2, MathUtils.class, "min", "min(II)I", 1);

    @Override
    public final Object apply(Object first, Object second) {
        // Both arguments must be Numbers and each is narrowed with intValue, so 2.9 and 3 give 2,
        // boxed again.
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
