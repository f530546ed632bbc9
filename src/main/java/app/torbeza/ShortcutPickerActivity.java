/*
 * Screen for choosing a shortcut. It initializes the player and hosts the picker content, which is
 * given this activity along with its fixed list of options.
 */
package app.torbeza;

import android.os.Bundle;

import java.util.List;

import unnamed.ApplicationHost;
import unnamed.ComposableBlock;
import unnamed.ContentHost;
import unnamed.Lists;
import unnamed.ShortcutOption;
import unnamed.ShortcutPickerContent;
import unnamed.SonosPlayer;

public final class ShortcutPickerActivity extends ApplicationHost {

    /**
     * Each option pairs an id, a user-facing label and the intent action that ActionActivity
     * receives. Of these, only the OPEN action is routed by ActionActivity to MainActivity.
     */
    public final List shortcuts = Lists.of(new ShortcutOption[]{new ShortcutOption("toggle", "Sonos play/pause", "app.torbeza.action.TOGGLE"), new ShortcutOption("source", "Switch TV / music", "app.torbeza.action.SOURCE"), new ShortcutOption("mute", "Sonos mute", "app.torbeza.action.MUTE"), new ShortcutOption("night", "Sonos night mode", "app.torbeza.action.NIGHT"), new ShortcutOption("open", "Open Torbeza", "app.torbeza.action.OPEN")});

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SonosPlayer.init(this);
        ContentHost.setContent(this, new ComposableBlock(-1023404428, true, new ShortcutPickerContent(this, (byte) 0)));
    }

    public static final int NONE = 0;
}
