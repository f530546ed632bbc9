/*
 * Stand-in for BouncyCastle's SHA512Digest under the invented name the caller uses; finish is
 * doFinal into the start of the given array.
 */
package unnamed;

import org.bouncycastle.crypto.digests.SHA512Digest;

public final class Sha512Digest extends SHA512Digest {
    public void finish(byte[] out) {
        doFinal(out, 0);
    }
}
