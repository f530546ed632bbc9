/*
 * Accepts the TV's self-signed certificate only on the connection to the TV's own address: the
 * host name must be the saved IP the client was made for.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class PinnedHostVerifier implements HostnameVerifier {
    public final String host;

    public PinnedHostVerifier(String host) {
        this.host = host;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return host.equals(hostname);
    }
}
