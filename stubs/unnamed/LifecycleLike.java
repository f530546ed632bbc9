/* Stand-in for androidx Lifecycle: its current state. */
package unnamed;

public interface LifecycleLike {
    LifecycleStage getState();
}
