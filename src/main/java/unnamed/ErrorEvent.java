/*
 * TV state: something failed; message tells the user what to do.
 */
package unnamed;

public final class ErrorEvent extends ErrorState {
    public ErrorEvent(String message) {
        super(message);
    }
}
