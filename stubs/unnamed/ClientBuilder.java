/*
 * Stand-in for okhttp3.OkHttpClient.Builder under the invented name the callers use. The callers
 * set its fields directly (R8 inlined the builder's setters), so it keeps them as fields and
 * ProxyClient hands them on to OkHttp's own builder. Timeouts are in milliseconds.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class ClientBuilder {
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public CertificateChainCleaner chainCleaner;
    public HostnameVerifier hostnameVerifier;
    /** The builder's route database, reset when TLS settings change; OkHttp keeps its own. */
    public Object routeCache;
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public int pingInterval;
}
