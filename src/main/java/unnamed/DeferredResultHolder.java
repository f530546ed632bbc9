/*
 * Reads the final value of a finished state taken from P(). An incomplete state is rejected, a
 * failed state rethrows its cause, and any other state is unboxed into the result.
 */
package unnamed;

public final class DeferredResultHolder extends up0 implements AwaitableResult {
    public DeferredResultHolder(boolean z) {
        super(z);
    }

    @Override
    public final Object getCompleted() {
        Object state = P();
        if (state instanceof IncompleteState) {
            Failures.illegalState("This job has not completed yet");
            return null;
        }
        if (state instanceof FailedState) {
            // sneakyThrow always throws, so this outer throw is never reached. It only tells Java
            // that the branch ends here.
            throw sneakyThrow(((FailedState) state).cause);
        }
        return CoroutineLauncherKt.unboxState(state);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
