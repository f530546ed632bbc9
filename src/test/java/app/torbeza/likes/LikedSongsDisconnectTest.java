/*
 * Links the account from Settings, presses Disconnect, then checks that three preferences are
 * cleared. It also checks the single revoke request recorded by IdentityClient, which must name
 * the linked account and the read-only YouTube scope.
 */
package app.torbeza.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.torbeza.Screen;

import com.google.android.gms.auth.api.identity.RevokeAccessRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IdentityClient;

/** Settings → Disconnect: the saved songs and the link are removed and the grant's revoke is asked for. */
@RunWith(RobolectricTestRunner.class)
public class LikedSongsDisconnectTest extends LikedSongsFixture {

    @Test
    public void disconnectRemovesSongsAndLinkAndRevokes() throws Exception {
        start("127.0.13.7", "127.0.13.32");
        connect(TOKEN);
        // Waiting for "Connected" makes sure the link has finished before Disconnect is pressed,
        // so there is something to remove.
        Screen.waitFor("the account linked", () -> Screen.shows(activity, "Connected"));

        Screen.click(activity, "Disconnect");
        Screen.waitFor("not connected", () -> Screen.shows(activity, "Not connected"));
        assertNull(prefs().getString("liked_songs", null));
        assertNull(prefs().getString("google_account", null));
        assertFalse(prefs().getBoolean("google_linked", false));
        assertEquals(1, IdentityClient.revokeRequests.size());
        RevokeAccessRequest revoke = IdentityClient.revokeRequests.get(0);
        assertEquals(ACCOUNT, revoke.account.name);
        // Comparing the scope list's toString pins both that there is one scope and its exact URL.
        assertEquals("[https://www.googleapis.com/auth/youtube.readonly]", revoke.scopes.toString());
    }
}
