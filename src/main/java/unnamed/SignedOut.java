/*
 * Liked-songs state: no Google account is linked. The liked-songs twins and SonosPlayer name it
 * Idle, Unlinked and GoogleNotLinked too; this is the one instance.
 */
package unnamed;

public final class SignedOut {
    public static final SignedOut INSTANCE = new SignedOut();

    private SignedOut() {
    }
}
