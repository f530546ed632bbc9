/*
 * The LG webOS client under the name some callers use; TorbezaTvClient holds all of it.
 */
package unnamed;

public final class LgController extends TorbezaTvClient {
    /** The client under this name, as KeyActionTask reads it. */
    public static final LgController instance = new LgController();

    private LgController() {
    }
}
