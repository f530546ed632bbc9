/*
 * The Plex part of the TV controls panel, shown once a Plex server is saved: loads it (PlexLoadTask,
 * CoroutineLoader.kt variant 11) whenever the panel shows with a new host, then lists what plays on
 * Plex (title, player, how it streams, sound) and the recently added items (15 at most: poster, title,
 * year or episode, IMDb rating once looked up), or the load's error.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlexPanel {
    private PlexPanel() {
    }

    public static void show(UiComposer composer) {
        String host = (String) UiFunctions.collectAsState(PlexServerUtils.serverHost, composer).getValue();
        PlexSnapshot snapshot = (PlexSnapshot) UiFunctions.collectAsState(PlexServerUtils.state, composer).getValue();
        if (host == null) {
            composer.startReplaceGroup(-1730500001);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(-1730500002);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        // Load when the panel first shows and whenever another server is saved.
        Function2<Object, Object, Object> load = (scope, cont) -> {
            PlexLoadTask.load(context, host);
            return Unit.INSTANCE;
        };
        ComposeFunctions.launchedEffect(host, load, composer);
        ModifierRoot root = ModifierRoot.INSTANCE;
        Spacers.spacer(composer, Sizing.height(root, 12.0F));
        UiComponents.sectionLabel("Plex", null, 0L, composer, 0, 6);
        if (snapshot == null) {
            UiComponents.sizedText("Loading Plex…", 13, colors.secondary, null, false, composer, 0, 8);
        } else if (snapshot.error != null) {
            UiComponents.sizedText(snapshot.error, 13, colors.secondary, null, false, composer, 0, 8);
        } else {
            for (int i = 0; i < snapshot.sessions.size(); i++) {
                PlexSession session = snapshot.sessions.get(i);
                composer.startReplaceGroup(i);
                UiComponents.sizedText("Playing: " + session.name, 15, colors.content, null, false, composer, 0, 8);
                StringBuilder how = new StringBuilder(session.player.isEmpty() ? "" : session.player + " \u00b7 ");
                how.append(session.decision);
                if (!session.audio.isEmpty()) {
                    how.append(" \u00b7 ").append(session.audio);
                }
                UiComponents.sizedText(how.toString(), 13, colors.secondary, null, false, composer, 0, 8);
                composer.endGroup(false);
            }
            UiComponents.sectionLabel("Recently added \u00b7 " + snapshot.recent.size(), null, 0L, composer, 0, 6);
            for (int i = 0; i < snapshot.recent.size(); i++) {
                AddedItem item = snapshot.recent.get(i);
                composer.startReplaceGroup(1000 + i);
                ComposeUi.layout(composer, ComposeUi.ROW, Sizing.fillMaxWidth(root, 1.0F), () -> {
                    // Posters come through the server's transcoder at 240 x 360; none while it loads.
                    RemoteImage.image(item.poster, Sizing.size(root, 40.0F, 60.0F), 0, null, composer, 0, 0);
                    Spacers.spacer(composer, Sizing.width(root, 12.0F));
                    ComposeUi.layout(composer, ComposeUi.COLUMN, new es0(1.0F, true), () -> {
                        UiComponents.sizedText(item.title, 15, colors.content, null, true, composer, 0, 8);
                        UiComponents.sizedText(item.detail, 13, colors.secondary, null, true, composer, 0, 8);
                        if (item.rating != null) {
                            composer.startReplaceGroup(-1730500003);
                            UiComponents.sizedText(item.rating, 13, colors.secondary, null, true, composer, 0, 8);
                        } else {
                            composer.startReplaceGroup(-1730500004);
                        }
                        composer.endGroup(false);
                    });
                });
                composer.endGroup(false);
            }
        }
        composer.endGroup(false);
    }
}
