/*
 * The signed-out liked-songs state under the name SettingsActionTask uses; it is the same
 * singleton as SignedOut.INSTANCE.
 */
package unnamed;

public final class Unlinked {
    public static final SignedOut INSTANCE = SignedOut.INSTANCE;

    private Unlinked() {
    }
}
