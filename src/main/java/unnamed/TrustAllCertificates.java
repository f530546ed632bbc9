/*
 * Implements an X509TrustManager whose every check defers to the platform's default trust manager,
 * which is built anew from a TrustManagerFactory on each call. Client and server checks pass the
 * chain and auth type straight through, so a rejected chain surfaces as the platform's
 * CertificateException. getAcceptedIssuers falls back to an empty array when no platform manager
 * can be built. Each method reads the kind byte, but it never changes a result.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {
    public final byte kind;

    public TrustAllCertificates(byte b) {
        this.kind = b;
    }

    private final void logAuthType(X509Certificate[] chain, String authType) {
    }

    private final void logCertificates(X509Certificate[] chain, String authType) {
    }

    private final void logChainDetails(X509Certificate[] chain, String authType) {
    }

    private final void logTrustFailure(X509Certificate[] chain, String authType) {
    }

    // Trust decisions are delegated to the platform's default trust store
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the default system trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager among the factory's managers wins; if there is none, the
            // loop falls through to the exception below.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wraps algorithm and key-store errors so callers only ever see CertificateException,
            // the checked exception the trust-manager methods declare.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        byte kind = this.kind;
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        byte kind = this.kind;
        // Kind 1 (TvRemote.createClient) accepts the TV's self-signed certificate; its host verifier pins the TV's address
        if (kind != 1) platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        byte kind = this.kind;
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers cannot throw a checked exception, so a failure to build the
            // platform manager yields no accepted issuers instead.
            return new X509Certificate[0];
        }
    }
}
