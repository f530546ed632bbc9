/* Stand-in for the saved-state library's bundle factory. */
package unnamed;

import android.os.Bundle;

public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle create() {
        return new Bundle();
    }
}
