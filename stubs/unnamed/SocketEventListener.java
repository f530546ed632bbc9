/*
 * Stand-in for okhttp3.WebSocketListener under the invented name the app's listeners extend. It
 * is the real listener: OkHttp's callbacks are handed on to the app's shorter callbacks, with the
 * RemoteSocket that ProxyClient.openSocket returned for this connection.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.WebSocketListener;

public abstract class SocketEventListener extends WebSocketListener {
    final RemoteSocket socket = new RemoteSocket();

    public void onOpen(TvSocket socket) {
    }

    public void onMessage(TvSocket socket, String text) {
    }

    public void onClosed(TvSocket socket, String reason) {
    }

    public void onFailure(TvSocket socket, Throwable error) {
    }

    // OkHttp may call back before newWebSocket returns, so the real socket is taken from the call
    private RemoteSocket bind(okhttp3.WebSocket webSocket) {
        socket.delegate = webSocket;
        return socket;
    }

    @Override
    public final void onOpen(okhttp3.WebSocket webSocket, Response response) {
        onOpen(bind(webSocket));
    }

    @Override
    public final void onMessage(okhttp3.WebSocket webSocket, String text) {
        onMessage(bind(webSocket), text);
    }

    @Override
    public final void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
        // Answer the peer's close, as OkHttp expects the listener to
        webSocket.close(code, null);
    }

    @Override
    public final void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
        onClosed(bind(webSocket), reason);
    }

    @Override
    public final void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
        onFailure(bind(webSocket), t);
    }
}
