/*
 * The Google TV client under the name some callers use; TorbezaRemote holds all of it.
 */
package unnamed;

public final class GoogleTvController extends TorbezaRemote {
    private GoogleTvController() {
    }
}
