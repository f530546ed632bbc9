/* Stand-in for a library one-shot latch: waiters wait on it until done is set and it is notified. */
package unnamed;

public class CompletionLatch {
    public boolean done;
}
