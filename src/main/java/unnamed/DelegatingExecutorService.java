/*
 * Wraps another ExecutorService and runs all work on it. execute, shutdown, shutdownNow,
 * isShutdown, isTerminated and awaitTermination pass straight to the delegate. The submit methods
 * go through AbstractExecutorService, which wraps each task with newTaskFor into a TaskFuture and
 * then hands it to execute, so submitted work also ends up on the delegate. close shuts the
 * delegate down and blocks until it has terminated.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        // getClass throws NullPointerException on a null delegate, so construction fails before
        // the field is set.
        delegate.getClass();
        this.delegate = delegate;
    }

    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    public final FutureResult submitTask(Callable task) {
        // super.submit builds the future through newTaskFor and queues it through execute, then
        // the result is cast to FutureResult.
        return (FutureResult)super.submit(task);
    }

    /**
     * Returns at once when already terminated; otherwise it asks for an orderly shutdown and
     * blocks until every task has finished.
     */
    public final void close() {
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean terminated = this.isTerminated();
            if (!terminated) {
                this.shutdown();

                // Keep waiting after an interrupt, but cancel running tasks once
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // The one-day timeout only bounds each wait; the loop repeats until
                        // awaitTermination reports true.
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            interrupted = true;
                            // Only the first interrupt escalates to shutdownNow; later interrupts
                            // are swallowed and the wait goes on.
                            this.shutdownNow();
                        }
                    }
                }

                if (interrupted) {
                    // Restores the interrupt flag that the caught InterruptedException cleared, so
                    // callers still see the interrupt.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // Executors.callable turns the Runnable into a Callable that returns value once it
        // completes, so both overloads produce the same TaskFuture type.
        return new TaskFuture(Executors.callable(runnable, value));
    }

    public final RunnableFuture newTaskFor(Callable callable) {
        return new TaskFuture(callable);
    }

    public final void shutdown() {
        this.delegate.shutdown();
    }

    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    public final Future submit(Runnable task) {
        return (FutureResult)super.submit(task);
    }

    public final String toString() {
        return super.toString() + "[" + this.delegate.toString() + "]";
    }

    public final Future submit(Runnable task, Object result) {
        return (FutureResult)super.submit(task, result);
    }

    public final Future submit(Callable task) {
        return (FutureResult)super.submit(task);
    }
}
