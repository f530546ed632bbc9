/*
 * Stand-in for okhttp3.Request.Builder under the invented name the callers use (kind 5 is the
 * only kind they make); hands on to OkHttp's builder.
 */
package unnamed;

import okhttp3.Request;

public final class SocketRequest {
    final Request.Builder builder = new Request.Builder();

    public SocketRequest(byte kind) {
    }

    /** Request.Builder.url(String); ws:// and wss:// become http:// and https:// as OkHttp does. */
    public SocketRequest url(String url) {
        builder.url(url);
        return this;
    }
}
