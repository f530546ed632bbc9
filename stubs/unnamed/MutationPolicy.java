/*
 * Stands in for Jetpack Compose's SnapshotMutationPolicy: when a write counts as a change.
 */
package unnamed;

import java.util.Objects;

public final class MutationPolicy {
    public static final MutationPolicy STRUCTURAL = new MutationPolicy(0);
    public static final MutationPolicy REFERENTIAL = new MutationPolicy(1);
    public static final MutationPolicy NEVER_EQUAL = new MutationPolicy(2);

    private final int kind;

    private MutationPolicy(int kind) {
        this.kind = kind;
    }

    public boolean equivalent(Object a, Object b) {
        return kind == 0 ? Objects.equals(a, b) : kind == 1 && a == b;
    }

    /** Policies of unknown types count as structural. */
    static MutationPolicy of(Object policy) {
        return policy instanceof MutationPolicy ? (MutationPolicy) policy : STRUCTURAL;
    }
}
