/* Stand-in for media3's ConnectionState as built here: connected flag, commands, items and extras. */
package unnamed;

import android.os.Bundle;

/**
 * Holds only six fields; media3's ConnectionState also carries the versions, the session binder
 * and the player info.
 */
public class ConnectionState {
    public final boolean connected;
    public final SessionCommands sessionCommands;
    public final PlayerCommands playerCommands;
    public final ImmutableItems items;
    public final ImmutableItems extraItems;
    public final Bundle extras;

    public ConnectionState(boolean connected, SessionCommands sessionCommands, PlayerCommands playerCommands,
                           ImmutableItems items, ImmutableItems extraItems, Bundle extras) {
        this.connected = connected;
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.items = items;
        this.extraItems = extraItems;
        this.extras = extras;
    }
}
