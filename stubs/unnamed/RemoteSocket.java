/*
 * Stand-in for okhttp3.WebSocket (RealWebSocket) under the invented name the callers use; hands
 * every call on to the real OkHttp web socket. One RemoteSocket stands for one connection, so the
 * socket ProxyClient.openSocket returns is the same object the listener's callbacks receive.
 */
package unnamed;

import okhttp3.Request;
import okio.ByteString;

public final class RemoteSocket implements TvSocket, WebSocket {
    /** RealWebSocket.call, whose cancel() callers inline: cancelling the socket cancels its call. */
    public final okhttp3.WebSocket call = this;
    volatile okhttp3.WebSocket delegate;

    RemoteSocket() {
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public long queueSize() {
        return delegate.queueSize();
    }

    @Override
    public boolean send(String text) {
        return delegate.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return delegate.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return delegate.close(code, reason);
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }
}
