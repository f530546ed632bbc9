/*
 * Stand-in for okhttp3.WebSocket under the invented name TvRemoteCoroutine uses for the LG
 * connection; RemoteSocket is the one full class and implements this name.
 */
package unnamed;

public interface WebSocket extends okhttp3.WebSocket {
}
