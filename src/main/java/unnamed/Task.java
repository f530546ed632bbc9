/*
 * Describes a forkable, cancellable unit of work that reports its progress, completion, result and
 * error.
 */
package unnamed;

public interface Task {
    Task fork();

    Error getResult();

    void cancel();

    Progress progress();

    boolean isDone();

    Error getError();
}
