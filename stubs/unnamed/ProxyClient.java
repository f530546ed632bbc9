/*
 * Stand-in for okhttp3.OkHttpClient under the invented name the callers use; builds a real
 * OkHttpClient from the ClientBuilder fields and hands web sockets on to it (openSocket is
 * newWebSocket).
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ProxyClient {
    public final OkHttpClient client;

    public ProxyClient(ClientBuilder b) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .connectTimeout(b.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(b.readTimeout, TimeUnit.MILLISECONDS)
            .pingInterval(b.pingInterval, TimeUnit.MILLISECONDS);
        if (b.sslSocketFactory != null) {
            builder.sslSocketFactory(b.sslSocketFactory, b.trustManager);
        }
        if (b.hostnameVerifier != null) {
            builder.hostnameVerifier(b.hostnameVerifier);
        }
        client = builder.build();
    }

    /** OkHttpClient.newWebSocket; returns the socket the listener's callbacks will receive. */
    public RemoteSocket openSocket(CommandEnvelope request, SocketEventListener listener) {
        listener.socket.delegate = client.newWebSocket(request.request, listener);
        return listener.socket;
    }
}
