/*
 * The app's settings screen (UiBits.settingsScreen): a scrolling column under a header with the
 * title and a close action, then the settings sections, and a "Setup guide" entry that reopens the
 * setup guide. Written in the compiled Compose shape of the other screens; the section bodies are
 * SettingsContent / SpeakerSettingsContent, which join here once they build.
 */
package unnamed;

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
