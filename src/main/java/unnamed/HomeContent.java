/*
 * The weighted box of the main screen (PlayerUiHelpers.HomeScreen), called with (box scope,
 * composer, changed): a scrolling column that shows, for the "Now" tab, the permission card, the
 * now-playing card and "Up next" of the selected zone; for the "Favourites" tab, the Sonos
 * favourites of the selected group (SonosPlayer.favorites), each one tap to play. While the tabs
 * are hidden (HomeScreen's rule, from zone and hasTv) it shows the "Now" tab.
 */
package unnamed;

import java.util.List;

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
        UiModifier column = ComposeKit.verticalScroll(Sizing.fillMaxWidth(root, 1.0F),
                ComposeKit.rememberScrollState(composer));
        ComposeUi.layout(composer, ComposeUi.COLUMN, column, () -> {
            // The tabs are hidden on the TV input and for a TV speaker off the phone source (the
            // same rule as HomeScreen's); then the "Now" side shows whatever tab was last picked.
            boolean tabsShown = zone == null || !zone.track.isTv && (!hasTv || SonosPlayer.isBluetooth(zone));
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
                    PlayerUiHelpers.UpNextCard(zone, composer, 0);
                } else {
                    composer.startReplaceGroup(-1120459067);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
        });
        return Unit.INSTANCE;
    }

    /** The "Favourites" tab: one full-width pill per favourite, in the speaker's order. */
    void favourites(UiComposer composer) {
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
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
