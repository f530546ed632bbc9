/*
 * Stand-in for kotlin.Unit under the invented name the callers read.
 */
package unnamed;

public final class UnitHolder {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitHolder() {
    }
}
