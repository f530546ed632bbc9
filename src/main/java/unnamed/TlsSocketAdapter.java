/*
 * Contract for testing whether an SSLSocket is supported and for getting a CertificateTrustManager
 * from it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {

    public boolean isSupported(SSLSocket sslSocketInstance);

    public CertificateTrustManager getTrustManager(SSLSocket sslSocketInstance) throws NoSuchMethodException;
}
