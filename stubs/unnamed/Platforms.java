/*
 * Stand-in for okhttp3.internal.platform.Platform under the invented name the callers use:
 * support is Platform.get(), and chainCleaner is its buildCertificateChainCleaner.
 */
package unnamed;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class Platforms {
    public static final Platforms support = new Platforms();

    private Platforms() {
    }

    public CertificateChainCleaner chainCleaner(X509TrustManager trustManager) {
        return Platform.get().buildCertificateChainCleaner(trustManager);
    }
}
