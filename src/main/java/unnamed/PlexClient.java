/*
 * PlexServerUtils under the name SettingsActionTask uses: connect starts the search for a Plex
 * server, server is the selected server's holder.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlexClient {
    public static final MutableStateFlow server = PlexServerUtils.selectedServer;

    private PlexClient() {
    }

    public static void connect(Context context) {
        PlexServerUtils.searchForServers(context);
    }
}
