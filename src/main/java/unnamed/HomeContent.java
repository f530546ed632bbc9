/*
 * The weighted box of the main screen (PlayerUiHelpers.HomeScreen), called with (box scope,
 * composer, changed): a scrolling column that shows, for the "Now" tab, the permission card, the
 * now-playing card, the waiting queue with Resume (while another source plays), "Up next" and, for
 * a group of several rooms, the room volumes of the selected zone, then (with more than one room)
 * which rooms play together ("Play on"); for the "Favourites" tab, the saved playlists, the liked
 * songs card and the Sonos favourites of the selected group (SonosPlayer.favorites). While the tabs
 * are hidden (HomeScreen's rule, from zone and hasTv) the TV controls panel (SoundSettingsScreen
 * mode 1) takes their place: alone, filling the box, on the TV input; under the "Now" side, at its
 * fixed height, while a TV speaker plays something else. The Plex list (PlexPanel) follows it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HomeContent implements Function3<Object, Object, Object, Object> {
    public final PlaybackState2 zone;
    public final boolean hasTv;
    public final ZoneGroup speaker;
    public final IntValue tab;

    public HomeContent(PlaybackState2 zone, boolean hasTv, ZoneGroup speaker, IntValue tab) {
        this.zone = zone;
        this.hasTv = hasTv;
        this.speaker = speaker;
        this.tab = tab;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierRoot root = ModifierRoot.INSTANCE;
        // The tabs are hidden on the TV input and for a TV speaker off the phone source (the same
        // rule as HomeScreen's); then the TV controls panel shows, and on the TV input nothing else.
        boolean tabsShown = zone == null || !zone.track.isTv && (!hasTv || SonosPlayer.isBluetooth(zone));
        if (zone != null && zone.track.isTv) {
            composer.startReplaceGroup(-1120488374);
            ComposeUi.layout(composer, ComposeUi.COLUMN, Sizing.FILL_MAX_SIZE, () -> {
                // SonosPlayer's latest message (with its Undo) heads the box.
                MessageBar.show(composer);
                tvPanel(true, composer);
            });
            composer.endGroup(false);
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1120484170);
        UiModifier column = ComposeKit.verticalScroll(Sizing.fillMaxWidth(root, 1.0F),
                ComposeKit.rememberScrollState(composer));
        ComposeUi.layout(composer, ComposeUi.COLUMN, column, () -> {
            MessageBar.show(composer);
            if (tabsShown && tab.intValue() == 1) {
                composer.startReplaceGroup(-1120476613);
                favourites(composer);
            } else {
                composer.startReplaceGroup(-1120470211);
                PlayerUiHelpers.PermissionPrompt(0, composer);
                // Without a zone there is nothing playing yet; the header's status says why.
                if (zone != null) {
                    composer.startReplaceGroup(-1120465932);
                    PlayerUiHelpers.NowPlayingCard(zone, 0.0F, composer, 0);
                    Spacers.spacer(composer, Sizing.height(root, 12.0F));
                    AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
                    // The speaker's own queue waits while another source or the phone by itself
                    // plays: its last track, with Resume.
                    QueueTrack last = (QueueTrack) SonosPlayer.INSTANCE.getLastQueueTrack().getValue();
                    if (last != null && (SonosPlayer.isPhonePlaying(zone) || !zone.track.uri.startsWith("x-rincon-queue:"))) {
                        composer.startReplaceGroup(-1120462201);
                        new PlaybackContentLambda(zone, new ModelSet(last.title, last.artist, last.albumArtUri), colors,
                                (byte) 1).e(null, composer, 0);
                        Spacers.spacer(composer, Sizing.height(root, 12.0F));
                    } else {
                        composer.startReplaceGroup(-1120462200);
                    }
                    composer.endGroup(false);
                    PlayerUiHelpers.UpNextCard(zone, composer, 0);
                    // A group of several rooms: each room's own volume and mute.
                    if (speaker != null && speaker.members.size() > 1) {
                        composer.startReplaceGroup(-1120461101);
                        Spacers.spacer(composer, Sizing.height(root, 12.0F));
                        new PlaybackContentLambda(zone, speaker.members, colors, (byte) 0).e(null, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1120461100);
                    }
                    composer.endGroup(false);
                    // With more than one room in the household: which rooms play together.
                    List rooms = new ArrayList();
                    for (ZoneGroup group : (List<ZoneGroup>) SonosPlayer.zones.getValue()) {
                        for (Speaker room : (List<Speaker>) group.members) {
                            rooms.add(new PlaylistItem(room));
                        }
                    }
                    if (speaker != null && rooms.size() > 1) {
                        composer.startReplaceGroup(-1120460001);
                        Spacers.spacer(composer, Sizing.height(root, 12.0F));
                        Map overrides = (Map) UiFunctions.collectAsState(SonosPlayer.INSTANCE.getRoomGrouping(), composer)
                                .getValue();
                        new PlaylistContent(new StateValue(rooms), new QueueState(speaker, rooms, overrides), colors)
                                .invoke(GuideScope.INSTANCE, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1120460000);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1120459067);
                }
                composer.endGroup(false);
                if (!tabsShown) {
                    composer.startReplaceGroup(-1120455230);
                    Spacers.spacer(composer, Sizing.height(root, 12.0F));
                    tvPanel(false, composer);
                } else {
                    composer.startReplaceGroup(-1120452876);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
        });
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    /**
     * The TV controls panel (SoundSettingsScreen mode 1) on the TV's connection state, labelled
     * with the TV's name once one is found or connected; fillRemaining gives its main area the
     * remaining height, else a fixed one.
     */
    void tvPanel(boolean fillRemaining, UiComposer composer) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        // Loads the saved TV once, as the guide's TV step does, so the panel knows it after a start.
        SideEffects.run(new ConnectTv(context, null, (byte) 1), composer, Unit.INSTANCE);
        StateValue tvState = UiFunctions.collectAsState(TvRemote.state, composer);
        StateValue settings = UiFunctions.collectAsState(SonosPlayer.soundSettings, composer);
        Object state = tvState.getValue();
        String tvLabel = state instanceof ReadyState ? ((ReadyState) state).name
                : state instanceof ConnectedEvent ? ((ConnectedEvent) state).name : null;
        new SoundSettingsScreen(fillRemaining, tvState, tvLabel, context, zone, settings).invoke(ko.a, composer, 0);
        // Below the TV controls: what plays on Plex and its recently added items, once a server is saved.
        PlexPanel.show(composer);
    }

    /**
     * The "Favourites" tab: the saved playlists (also those shared to the app) two per row with
     * Play and Remove, the liked songs, then one full-width pill per Sonos favourite, in the
     * speaker's order.
     */
    void favourites(UiComposer composer) {
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        // Read from the preferences each time the tab opens, so playlists shared meanwhile show.
        if (composer.rememberedValue() == ComposerConstants.EMPTY) {
            Favourites.load(context);
            composer.updateRememberedValue(Boolean.TRUE);
        }
        List saved = (List) UiFunctions.collectAsState(Favourites.items, composer).getValue();
        if (!saved.isEmpty()) {
            composer.startReplaceGroup(-1120455301);
            // The playlists open in the phone app the app follows; the header names it.
            qd1 app = t22.j(PhoneApps.selected.getValue(), composer);
            new PlaybackContentLambda(context, saved, app, (byte) 2).e(null, composer, 0);
        } else {
            composer.startReplaceGroup(-1120455300);
        }
        composer.endGroup(false);
        // The liked songs (SetupScreenLambda case 7): connect, the list, retry or reconnect; the
        // guide sends the user here ("Connect from Favourites").
        kb0 onConnect = picker -> {
            GuideParts.connectGoogle(context, (Intent) picker);
            return Unit.INSTANCE;
        };
        StateValue liked = UiFunctions.collectAsState(LikedSongs.likedSongsState, composer);
        new SetupScreenLambda(colors, context, liked, onConnect, (byte) 7).e(ko.a, composer, 0);
        Spacers.spacer(composer, Sizing.height(ModifierRoot.INSTANCE, 12.0F));
        Favorites favorites = (Favorites) UiFunctions.collectAsState(SonosPlayer.INSTANCE.getFavorites(), composer)
                .getValue();
        List items = favorites != null ? favorites.items : null;
        if (items == null || items.isEmpty()) {
            UiComponents.sizedText(favorites == null ? "Loading favourites…" : "No Sonos favourites yet",
                    15, colors.secondary, null, false, composer, 0, 8);
            return;
        }
        ya1 full = va1.a;
        for (int i = 0; i < items.size(); i++) {
            Favorite favorite = (Favorite) items.get(i);
            composer.startReplaceGroup(i);
            boolean itemChanged = composer.changed(favorite) | composer.changed(i);
            Object remembered = composer.rememberedValue();
            if (itemChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new NowAction(favorite, tab, i, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            UiComponents.chip(favorite.title, (id0) remembered, full, false, false, composer, 0, 0);
            Spacers.spacer(composer, Sizing.height(ModifierRoot.INSTANCE, 8.0F));
            composer.endGroup(false);
        }
    }
}
