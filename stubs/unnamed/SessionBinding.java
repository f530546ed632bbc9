/* Stands in for the binding a Compose input session publishes in its host's slot: the slot and the retained token. */
package unnamed;

public final class SessionBinding {
    public final SessionHost.Slot slot;
    public final SessionHost.Token token;

    public SessionBinding(SessionHost.Slot slot, SessionHost.Token token) {
        this.slot = slot;
        this.token = token;
    }
}
