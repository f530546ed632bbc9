/*
 * PlexServerUtils under the name SettingsActionTask uses: connect starts the search for a Plex
 * server, server is the selected server's holder.
 */
package unnamed;

import android.content.Context;

public final class PlexClient {
    public static final z92 server = PlexServerUtils.selectedServer;

    private PlexClient() {
    }

    public static void connect(Context context) {
        PlexServerUtils.searchForServers(context);
    }
}
