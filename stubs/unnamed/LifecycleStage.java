/* Stand-in for androidx Lifecycle.State, in the library's order. */
package unnamed;

public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
