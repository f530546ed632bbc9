/*
 * The liked-songs card's Google account buttons (SetupScreenLambda case 7), told apart by a byte:
 * 0 "Connect Google account", 1 "Try again" (after a failed read), 2 "Reconnect Google to update"
 * (the saved list is stale). Each opens the Play services account picker: onConnect is given the
 * picker intent and launches it, and its result (account and token) starts the sync.
 */
package unnamed;

import android.content.Context;

public final class GoogleAccountActions implements Callback0 {
    public final Context context;
    public final kb0 onConnect;
    public final byte kind;

    public GoogleAccountActions(Context context, kb0 onConnect, byte kind) {
        this.context = context;
        this.onConnect = onConnect;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A retry and a reconnect need a fresh token, so all three go through the picker.
        onConnect.invoke(LikedSongs.buildAccountPickerIntent());
        return kotlin.Unit.INSTANCE;
    }
}
