/*
 * The LG webOS client under the name some callers use; TorbezaTvClient holds all of it.
 */
package unnamed;

public final class LgRemote extends TorbezaTvClient {
    private LgRemote() {
    }
}
