/* Stand-in for the saved-state library's state check failure. */
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(Object state, String message) {
        throw new IllegalStateException(message + state);
    }
}
