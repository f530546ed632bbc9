/*
 * Stand-in for kotlin.Unit under the invented name the callers read and declare (Java cannot
 * extend the final kotlin.Unit): the value an action returns when it has nothing to return.
 */
package unnamed;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
