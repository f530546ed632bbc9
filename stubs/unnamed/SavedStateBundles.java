/* Stand-in for the saved-state library's bundle reader. */
package unnamed;

import android.os.Bundle;

public final class SavedStateBundles {
    private SavedStateBundles() {
    }

    public static Bundle getBundle(String key, Bundle bundle) {
        return bundle.getBundle(key);
    }
}
