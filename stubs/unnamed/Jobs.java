/*
 * Stand-in for kotlinx.coroutines' Job() and SupervisorJob() factories under the invented name the
 * callers import.
 */
package unnamed;

public final class Jobs {
    private Jobs() {
    }

    /** Job(): a plain job whose children fail it. */
    public static JobHandle create() {
        return new rb2(kotlinx.coroutines.JobKt.Job(null));
    }

    public static SupervisorJobImpl supervisorJob() {
        return new SupervisorJobImpl(null);
    }
}
