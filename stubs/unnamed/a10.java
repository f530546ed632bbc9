/*
 * Stand-in for kotlinx.coroutines.Dispatchers.Default under the invented name the callers read
 * (they read a only to initialise the dispatchers).
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class a10 {
    public static final iy a = new iy(Dispatchers.getDefault());

    private a10() {
    }
}
