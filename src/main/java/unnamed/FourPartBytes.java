/*
 * Holds three byte arrays and a string tag. toString encodes the tag with UTF-8 and
 * joins the four arrays, in the order first, tag, second, third, with ":" separators, formatting
 * each one through SelectorLambda kind 16.
 */
package unnamed;

import kotlin.text.Charsets;

public final class FourPartBytes {
    public final byte[] first;
    public final String tag;
    public final byte[] second;
    public final byte[] third;
    // The names AppleTvConnection reads: own Ed25519 seed (first), the Apple TV's long-term public
    // key (second) and its identifier (third).
    public final byte[] seed;
    public final byte[] peerPublicKey;
    public final byte[] peerIdentifier;

    public FourPartBytes(byte[] first, String tag, byte[] second, byte[] third) {
        // Only the three arrays are null-checked here; toString calls getBytes on tag.
        first.getClass();
        second.getClass();
        third.getClass();
        this.first = first;
        this.tag = tag;
        this.second = second;
        this.third = third;
        this.seed = first;
        this.peerPublicKey = second;
        this.peerIdentifier = third;
    }

    @Override
    public final String toString() {
        byte[] first = this.first;
        String str = this.tag;
        byte[] second = this.second;
        byte[] third = this.third;
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        bytes.getClass();
        return ListJoiner.join(Lists.asList(new byte[][]{first, bytes, second, third}), ":", null, null, new SelectorLambda((byte) 16), 30);
    }
}
