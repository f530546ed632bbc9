/*
 * Connects status callbacks to the ClientConnection stored under target in the owner's clients
 * map. onStatus does no work on the caller's thread; it posts a TaskRunnable carrying this relay
 * and the status to the owner's handler. forwardEvent reports the status as a connection failure
 * and does nothing when no connection is registered for target.
 */
package unnamed;

import java.util.Set;

public final class EventRelay implements StatusCallback {
    public final ApiManager owner;
    public PendingCall pending;
    public Set listeners;
    public boolean active;
    public final ApiClient key;
    public final ApiKey target;

    public EventRelay(ApiManager apiManager, ApiClient apiClient, ApiKey apiKey) {
        this.owner = apiManager;
        this.pending = null;
        this.listeners = null;
        this.active = false;
        this.key = apiClient;
        this.target = apiKey;
    }

    public final void forwardEvent(ConnectionStatus status) {
        ClientConnection connection = (ClientConnection) this.owner.clients.get(this.target);
        if (connection != null) {
            connection.onConnectionFailed(status);
        }
    }

    @Override
    public final void onStatus(ConnectionStatus status) {
        this.owner.handler.post(new TaskRunnable((byte) 7, this, status, false));
    }
}
