/*
 * Stands in for Jetpack Compose's SnapshotMutableState (mutableStateOf): a write that its policy
 * counts as a change schedules recomposition of every live composition on the main thread.
 * No snapshots: reads and writes are plain (volatile) field accesses.
 */
package unnamed;

public class StateValue implements MutableState, qd1, cl1, SnapshotState, BooleanState, MutableHolder, r91 {
    private volatile Object value;
    private final MutationPolicy policy;

    public StateValue(Object value, Object policy) {
        this.value = value;
        this.policy = MutationPolicy.of(policy);
    }

    public StateValue(Object value) {
        this(value, MutationPolicy.STRUCTURAL);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object v) {
        if (!policy.equivalent(value, v)) {
            value = v;
            Recomposer.invalidateAll();
        }
    }

    /** Write without scheduling recomposition (rememberUpdatedState's write during composition). */
    void setQuietly(Object v) {
        value = v;
    }

    public MutationPolicy policy() {
        return policy;
    }

    @Override
    public String toString() {
        return "MutableState(" + value + ")";
    }
}
