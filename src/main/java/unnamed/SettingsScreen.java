/*
 * The app's settings screen (UiBits.settingsScreen): a scrolling column under a header with the
 * title and a close action, then the settings sections as cards (look, notification access,
 * notifications and battery, side key, the TV remote's keys and Apple TV, Google account, Plex,
 * Sonos system), and a
 * "Setup guide" entry that reopens the setup guide. Written in the compiled Compose shape of the
 * other screens; the section bodies are mostly SettingsContent, SetupStepContent and
 * SpeakerSettingsContent.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SettingsScreen {
    private SettingsScreen() {
    }

    public static void SettingsScreen(Callback0 openGuide, Callback0 close, UiComposer composerIn, int changed) {
        UiComposer composer = (UiComposer) composerIn.startRestartGroup(-1402116870);
        int dirty = changed | (composer.changedInstance(openGuide) ? 4 : 2) | (composer.changedInstance(close) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            UiModifier screen = LayoutKit.paddingAll(ComposeKit.verticalScroll(
                    LayoutKit.safeDrawingPadding(ThemeLocals.screenBackground(composer, Sizing.FILL_MAX_SIZE)),
                    ComposeKit.rememberScrollState(composer)), 16.0F);
            openNode(composer, ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, new CoreSupport((byte) 1)),
                    LayoutDefaults.START, composer, 6), screen);

            // Header: the title takes the row's free width, the close action sits at its end.
            openNode(composer, RowPolicies.rowPolicy(new RowArrangement((byte) 2), LayoutDefaults.CENTER_VERTICALLY,
                    composer, 48), Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F));
            TextKit.text("Settings", new WeightModifier(1.0F, true), colors.primary, NodeUpdater.sp(22), FontWeights.BOLD,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            TextKit.text("Done", LayoutKit.paddingSymmetric(UiFunctions.clickable(ModifierRoot.INSTANCE, false, null,
                    close, 1), 10.0F, 6.0F), colors.accent, NodeUpdater.sp(15), null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 24576, 0, 262120);
            composer.endGroup(true);

            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            ColorPalette palette = new ColorPalette(colors);

            // Look: the three styles; picking one saves ui_style and restyles the screens.
            section(null, colors, composer);
            new SettingsContent(palette, context, UiFunctions.collectAsState(UiStyleStore.current, composer), (byte) 0)
                    .invoke(GuideScope.INSTANCE, composer, 0);
            composer.endGroup(true);

            // Notification access (the phone's music app), then the permission and battery steps
            // of the setup guide.
            section(null, colors, composer);
            new SettingsContent(context, palette, UiFunctions.collectAsState(MediaSessionTracker.sessionAvailableState,
                    composer)).invoke(GuideScope.INSTANCE, composer, 0);
            composer.endGroup(true);
            section("Notifications", colors, composer);
            new SetupStepContent(context, (byte) 1).invoke(GuideScope.INSTANCE, composer, 0);
            composer.endGroup(true);
            section("Battery", colors, composer);
            new SetupStepContent(context, (byte) 2).invoke(GuideScope.INSTANCE, composer, 0);
            composer.endGroup(true);

            // The side key: switch it on, teach it, and bind its presses.
            section(null, colors, composer);
            SideKeySettings.section(0, composer);
            composer.endGroup(true);

            // The TV remote's app keys and the paired Apple TV.
            Object keys = composer.rememberedValue();
            if (keys == EmptyMarker.INSTANCE) {
                keys = StateFactory.mutableStateOf(IndexedContent.load(context));
                composer.updateRememberedValue(keys);
            }
            section(null, colors, composer);
            new SettingsContent(palette, context, (MutableHolder) keys, (byte) 2)
                    .invoke(GuideScope.INSTANCE, composer, 0);
            composer.endGroup(true);

            // Google account: whether the liked songs are linked, connect and disconnect.
            boolean linked = UiFunctions.collectAsState(LikedSongs.likedSongsState, composer).getValue()
                    instanceof LikedSongsLoaded;
            section("Google account", colors, composer);
            GuideParts.statusLine(0, composer, linked ? "Connected" : "Not connected", linked);
            GuideParts.connectButton(0, composer);
            Widgets.textButton("Disconnect", () -> {
                LikedSongs.signOut(context);
                return kotlin.Unit.INSTANCE;
            }, null, false, false, composer, 6, 4);
            composer.endGroup(true);

            // Plex: the server found on the network, search again or forget it.
            String plexHost = (String) UiFunctions.collectAsState(PlexServerUtils.selectedServer, composer).getValue();
            section("Plex", colors, composer);
            GuideParts.statusLine(0, composer, plexHost != null ? "Server: " + plexHost : "No server found",
                    plexHost != null);
            SettingsActionTask findPlex = new SettingsActionTask(context, (byte) 8);
            Widgets.textButton("Find Plex server", findPlex::invoke, null, false, false, composer, 6, 4);
            SettingsActionTask forgetPlex = new SettingsActionTask(context, (byte) 9);
            Widgets.textButton("Forget the server", forgetPlex::invoke, null, false, false, composer, 6, 4);
            composer.endGroup(true);

            // Sonos system: the systems found (a tap picks one) and which rooms play together. The
            // selection follows SonosPlayer's chosen group on every pass.
            List groups = (List) UiFunctions.collectAsState(SonosPlayer.zones, composer).getValue();
            ZoneGroup current = SonosPlayer.getSelectedGroup();
            StateValue selection = StateFactory.rememberUpdated(current, composer);
            section(null, colors, composer);
            new SpeakerSettingsContent(groups, new Palette(colors), current, selection,
                    UiFunctions.collectAsState(SonosPlayer.INSTANCE.getRooms(), composer),
                    UiFunctions.collectAsState(SonosPlayer.INSTANCE.getRoomGrouping(), composer))
                    .invoke(GuideScope.INSTANCE, composer, 0);
            // The volume the rooms start at on the phone's input or a favourite (0 turns it off).
            int startVolume = (Integer) UiFunctions.collectAsState(SonosPlayer.INSTANCE.getStartVolumeFlow(), composer).getValue();
            PlayerUiHelpers.StepperSetting("Start volume", startVolume, new IntSpan(0, 100, 1), value -> {
                SonosPlayer.INSTANCE.setStartVolume(((Number) value).intValue());
                return kotlin.Unit.INSTANCE;
            }, composer, 6);
            composer.endGroup(true);

            // The guide entry: the guide's own text points here ("⋮ → Setup guide").
            UiModifier guideRow = LayoutKit.paddingAll(UiFunctions.clickable(UiExtensions.background(
                    Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), colors.surface, CornerShapes.rounded(12.0F)),
                    false, null, openGuide, 1), 14.0F);
            openNode(composer, ColumnPolicies.columnPolicy(new ColumnArrangement(), LayoutDefaults.START, composer, 0),
                    guideRow);
            TextKit.text("Setup guide", null, colors.primary, NodeUpdater.sp(16), null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 24576, 0, 262122);
            TextKit.text("The first-run cards: speakers, TV, phone and permissions", null, colors.secondary,
                    NodeUpdater.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endGroup(true);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                SettingsScreen(openGuide, close, (UiComposer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Opens a settings card on the surface colour, with its title when given; the caller closes it. */
    static void section(String title, AppColors colors, UiComposer composer) {
        UiModifier surface = LayoutKit.paddingAll(UiExtensions.background(Sizing.fillMaxWidth(ModifierRoot.INSTANCE,
                1.0F), colors.surface, CornerShapes.rounded(16.0F)), 16.0F);
        openNode(composer, ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, new CoreSupport((byte) 1)),
                LayoutDefaults.START, composer, 6), surface);
        if (title != null) {
            TextKit.text(title, null, colors.primary, NodeUpdater.sp(16), FontWeights.BOLD, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 262122);
        }
    }

    /** Opens a layout node with this measure policy and modifier; the caller closes it with endGroup(true). */
    static void openNode(se0 composer, Object policy, UiModifier modifier) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap = composer.currentLocalMap();
        UiModifier materialized = ComposeSupport.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiLayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(LayoutDefaults.SET_LOCAL_MAP, composer, localMap);
        MiscUtils.setCompositeKeyHash(keyHash, composer, LayoutDefaults.SET_COMPOSITE_KEY, composer);
        NodeUpdater.set(LayoutDefaults.SET_MODIFIER, composer, materialized);
    }
}
