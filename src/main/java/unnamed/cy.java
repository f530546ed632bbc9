/*
 * Adds to StateObserver three hooks, b, c and e; each takes a LifecycleHost and does nothing
 * unless overridden.
 */
package unnamed;

public interface cy extends StateObserver {
    default void b(LifecycleHost pauseExecutor) {
    }

    default void c(LifecycleHost pauseExecutor) {
    }

    default void e(LifecycleHost pauseExecutor) {
    }

}
