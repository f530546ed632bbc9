/*
 * Stand-in for okhttp3.WebSocket under the invented name TvConnectionListener's callbacks take;
 * RemoteSocket is the one full class and implements this name.
 */
package unnamed;

public interface TvSocket extends okhttp3.WebSocket {
}
