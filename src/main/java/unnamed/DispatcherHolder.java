/*
 * Creates one shared Dispatcher2 at class load, backed by a TaskExecutor built with the byte 28.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final Dispatcher2 DISPATCHER;

    static {
        TaskExecutor taskExecutor = new TaskExecutor((byte) 28);
        DISPATCHER = new Dispatcher2(taskExecutor, (byte) 1);
    }
}
