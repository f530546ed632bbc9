// Stand-in for Android's "AndroidKeyStore" key store provider, which Robolectric lacks: a JCA
// provider of that name whose key store keeps its entries in memory for the whole process (every
// KeyStore.getInstance("AndroidKeyStore") sees the same entries, as on a device). Passwords are
// ignored, as AndroidKeyStore takes none. A test calls install() before the app touches keys and
// reset() to forget them.
package devices;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Date;
import java.util.Enumeration;

public final class AndroidKeyStoreStandIn extends KeyStoreSpi {
    public static final String NAME = "AndroidKeyStore";
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static KeyStore entries = newStore();

    /** Registers the provider once per process. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Provider provider = new Provider(NAME, "1.0", "in-memory AndroidKeyStore stand-in") {
            };
            provider.put("KeyStore." + NAME, AndroidKeyStoreStandIn.class.getName());
            Security.addProvider(provider);
        }
    }

    /** Forgets every entry (a fresh device). */
    public static synchronized void reset() {
        entries = newStore();
    }

    private static KeyStore newStore() {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            return store;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeyStore store() {
        synchronized (AndroidKeyStoreStandIn.class) {
            return entries;
        }
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        try {
            return store().getKey(alias, PASSWORD);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        try {
            return store().getCertificateChain(alias);
        } catch (KeyStoreException e) {
            return null;
        }
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        try {
            return store().getCertificate(alias);
        } catch (KeyStoreException e) {
            return null;
        }
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        try {
            return store().getCreationDate(alias);
        } catch (KeyStoreException e) {
            return null;
        }
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        store().setKeyEntry(alias, key, PASSWORD, chain);
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        // Raw key bytes are stored as given here, whereas Android's AndroidKeyStore refuses this
        // form with a KeyStoreException.
        store().setKeyEntry(alias, key, chain);
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        store().setCertificateEntry(alias, cert);
    }

    @Override
    public void engineDeleteEntry(String alias) throws KeyStoreException {
        store().deleteEntry(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        try {
            return store().aliases();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        try {
            return store().containsAlias(alias);
        } catch (KeyStoreException e) {
            return false;
        }
    }

    @Override
    public int engineSize() {
        try {
            return store().size();
        } catch (KeyStoreException e) {
            return 0;
        }
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        try {
            return store().isKeyEntry(alias);
        } catch (KeyStoreException e) {
            return false;
        }
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        try {
            return store().isCertificateEntry(alias);
        } catch (KeyStoreException e) {
            return false;
        }
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        try {
            return store().getCertificateAlias(cert);
        } catch (KeyStoreException e) {
            return null;
        }
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("AndroidKeyStore cannot be exported");
    }

    /**
     * The stream and password are ignored here, whereas Android's AndroidKeyStore throws
     * IllegalArgumentException when either is non-null.
     */
    @Override
    public void engineLoad(InputStream stream, char[] password) {
        // Loading opens the shared entries; there is nothing to read
    }
}
