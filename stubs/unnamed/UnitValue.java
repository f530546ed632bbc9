/*
 * Stand-in for kotlin.Unit under the invented name the callers read and declare (Java cannot
 * extend the final kotlin.Unit): the one value a block returns when it has nothing to return.
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    /** The same value under the name Kotlin callers read. */
    public static final UnitValue instance = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
