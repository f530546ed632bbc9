/*
 * Stand-in for BouncyCastle's Ed25519.PointAccum (not public) under the invented name the caller
 * uses: a projective Edwards point whose coordinates are X25519Field elements (int[10]). The byte
 * is R8's constructor marker and carries nothing.
 */
package unnamed;

import org.bouncycastle.math.ec.rfc7748.X25519Field;

public final class Curve25519Point {
    public Object x = X25519Field.create();
    public Object y = X25519Field.create();
    public Object z = X25519Field.create();

    public Curve25519Point(byte marker) {
    }
}
