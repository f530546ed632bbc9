/*
 * Small helpers for long arithmetic and for releasing resources.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CloseUtils {
    /**
     * Returns j*j2 + j3 + j4 in long arithmetic, e.g. (3, 4, 5, 6) gives 23; overflow wraps
     * without error.
     */
    public static long scaleAndOffset(long j, long j2, long j3, long j4) {
        return (j * j2) + j3 + j4;
    }

    /**
     * Any non-null argument is closed directly; null fails both instanceof tests and throws
     * IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
        } else if (!(autoCloseable instanceof ExecutorService)) {
            throw new IllegalArgumentException();
        } else {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            // The shared common pool is left running.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean isTerminated = executorService.isTerminated();
            if (!isTerminated) {
                executorService.shutdown();
                boolean interrupted = false;
                // Waits in one-day slices until the executor finishes. The first interrupt
                // escalates to shutdownNow and later ones are absorbed; the interrupt flag is set
                // again after the loop so the caller still sees it.
                while (!isTerminated) {
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
