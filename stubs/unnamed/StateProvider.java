/* Stand-in for SavedStateRegistry.SavedStateProvider. */
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
