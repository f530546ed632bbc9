/*
 * Stands in for Jetpack Compose's SnapshotMutableState: a state with its mutation policy
 * (StateValue implements it).
 */
package unnamed;

public interface SnapshotState {
    Object getValue();

    MutationPolicy policy();
}
