/*
 * The setup guide (ComposeKit.PermissionScreen), shown on first run until guide_done_v3 is set in
 * the torbeza preferences (KeyActionTask 6 reads it) and again from Settings → Setup guide: a
 * scrolling column of the guide's cards and a closing action that marks the guide done and
 * dismisses it. The cards' bodies are GuideContent's cards (kinds 2 to 11: welcome, speakers,
 * volume, TV, Apple TV, phone music, favourites, Google, side key, ready) with SetupStepContent's
 * steps (notification access, notifications, background, TV, phone music) among them.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;

public final class SetupGuideScreen {
    /** The title of each card, in order. */
    static final String[] CARD_TITLES = {"Welcome", "Speakers", "Volume", "Notification access", "Notifications",
        "Background", "TV", "Apple TV", "Phone music", "Sonos favourites", "Google account", "Side key", "Ready"};
    /** Each card's bodies: a GuideContent kind (2 to 11), or -1 - n for SetupStepContent step n. */
    static final int[][] CARD_BODIES = {{2}, {3}, {4}, {-1}, {-2}, {-3}, {5, -4}, {6}, {7, -5}, {8}, {9}, {10}, {11}};

    private SetupGuideScreen() {
    }

    public static void SetupGuideScreen(Callback0 dismiss, UiComposer composerIn, int changed) {
        UiComposer composer = (UiComposer) composerIn.startRestartGroup(1180336475);
        int dirty = changed | (composer.changedInstance(dismiss) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            UiModifier screen = LayoutKit.paddingAll(ComposeKit.verticalScroll(
                    LayoutKit.safeDrawingPadding(ThemeLocals.screenBackground(composer, Sizing.FILL_MAX_SIZE)),
                    ComposeKit.rememberScrollState(composer)), 16.0F);
            SettingsScreen.openNode(composer, ColumnPolicies.columnPolicy(
                    new SpacedArrangement(12.0F, new CoreSupport((byte) 1)), LayoutDefaults.START, composer, 6), screen);
            TextKit.text("Setup guide", null, colors.primary, NodeUpdater.sp(22), FontWeights.BOLD, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24576, 0, 262122);

            // One card per entry, each body remembered for the context.
            for (int i = 0; i < CARD_TITLES.length; i++) {
                composer.startReplaceGroup(-1524183340 + i);
                Function3[] bodies = new Function3[CARD_BODIES[i].length];
                for (int j = 0; j < bodies.length; j++) {
                    int kind = CARD_BODIES[i][j];
                    boolean bodyChanged = composer.changedInstance(context);
                    Object body = composer.rememberedValue();
                    if (bodyChanged || body == EmptyMarker.INSTANCE) {
                        body = kind >= 0 ? new GuideContent((byte) kind)
                                : new SetupStepContent(context, (byte) (-1 - kind));
                        composer.updateRememberedValue(body);
                    }
                    bodies[j] = (Function3) body;
                }
                card(CARD_TITLES[i], bodies, composer, colors);
                composer.endGroup(false);
            }

            // Closing marks the guide done, so it is not shown on the next start.
            boolean contextChanged = composer.changedInstance(context) | composer.changedInstance(dismiss);
            Object finish = composer.rememberedValue();
            if (contextChanged || finish == EmptyMarker.INSTANCE) {
                finish = new Finish(context, dismiss);
                composer.updateRememberedValue(finish);
            }
            UiModifier doneButton = LayoutKit.paddingAll(UiFunctions.clickable(UiExtensions.background(
                    Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), colors.accent, CornerShapes.rounded(12.0F)),
                    false, null, (Callback0) finish, 1), 14.0F);
            SettingsScreen.openNode(composer, Boxes.boxPolicy(LayoutDefaults.CENTER, false), doneButton);
            TextKit.text("Done", null, colors.onAccent, NodeUpdater.sp(16), FontWeights.BOLD, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endGroup(true);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                SetupGuideScreen(dismiss, (UiComposer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A card on the surface colour: its title, then the bodies, called with the card's column scope. */
    static void card(String title, Function3[] bodies, UiComposer composer, AppColors colors) {
        UiModifier surface = LayoutKit.paddingAll(UiExtensions.background(Sizing.fillMaxWidth(ModifierRoot.INSTANCE,
                1.0F), colors.surface, CornerShapes.rounded(16.0F)), 16.0F);
        SettingsScreen.openNode(composer, ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F,
                new CoreSupport((byte) 1)), LayoutDefaults.START, composer, 6), surface);
        TextKit.text(title, null, colors.primary, NodeUpdater.sp(18), FontWeights.BOLD, null, 0L, null, 0L, 0, false,
                0, 0, null, composer, 24576, 0, 262122);
        for (Function3 body : bodies) {
            body.invoke(GuideScope.INSTANCE, composer, 0);
        }
        composer.endGroup(true);
    }

    /** Sets guide_done_v3, then dismisses the guide. */
    static final class Finish implements Callback0 {
        private final Context context;
        private final Callback0 dismiss;

        Finish(Context context, Callback0 dismiss) {
            this.context = context;
            this.dismiss = dismiss;
        }

        @Override
        public Object invoke() {
            context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).edit().putBoolean("guide_done_v3", true).apply();
            return dismiss.invoke();
        }
    }
}
