/* Stand-in for Play services' TaskExecutors under the invented name the callers read: DEFAULT is MAIN_THREAD. */
package unnamed;

public final class TaskExecutors {
    public static final TaskExecutor DEFAULT = new TaskExecutor();

    private TaskExecutors() {
    }
}
