/*
 * The small building blocks of the setup guide's cards (GuideContent calls them under the merged
 * name MathUtils, SetupStepContent as TextBlocks): a paragraph, a term with its description, a
 * numbered step, a status line with a dot that lights when the step works, a picture of the TV
 * tab's touchpad and the Google connect button. Written in the compiled Compose shape of the
 * other screens.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Scope;

public final class GuideParts {
    private GuideParts() {
    }

    /** A paragraph of body text. */
    public static void paragraph(String text, se0 composerIn, int changed) {
        UiComposer composer = (UiComposer) composerIn.startRestartGroup(-2117532407);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            TextKit.text(text, null, colors.primary, NodeUpdater.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24576 | dirty & 14, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                paragraph(text, (se0) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A term in the accent colour, then what it does, in one row. */
    public static void termLine(String term, String description, se0 composerIn, int changed) {
        UiComposer composer = (UiComposer) composerIn.startRestartGroup(1553020812);
        int dirty = changed | (composer.changed(term) ? 4 : 2) | (composer.changed(description) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            SettingsScreen.openNode(composer, RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new CoreSupport((byte) 1)),
                    LayoutDefaults.TOP, composer, 6), Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F));
            TextKit.text(term, null, colors.accent, NodeUpdater.sp(14), FontWeights.BOLD, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24576 | dirty & 14, 0, 262120);
            TextKit.text(description, new WeightModifier(1.0F, true), colors.secondary, NodeUpdater.sp(14), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24576 | dirty >> 3 & 14, 0, 262120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                termLine(term, description, (se0) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A status: a dot, lit in the accent colour when ok, then the text. */
    public static void statusLine(int changed, se0 composerIn, String text, boolean ok) {
        UiComposer composer = (UiComposer) composerIn.startRestartGroup(-1011455290);
        int dirty = changed | (composer.changed(text) ? 32 : 16) | (composer.changed(ok) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 145) != 144)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            long dotColor = ok ? colors.accent : colors.muted;
            SettingsScreen.openNode(composer, RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new CoreSupport((byte) 1)),
                    LayoutDefaults.CENTER_VERTICALLY, composer, 54), Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F));
            Boxes.box(UiExtensions.background(UiBits.clip(Sizing.square(ModifierRoot.INSTANCE, 8.0F), CornerShapes.CIRCLE),
                    dotColor, CornerShapes.CIRCLE), composer, 0);
            TextKit.text(text, null, ok ? colors.primary : colors.secondary, NodeUpdater.sp(14), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 24576 | dirty >> 3 & 14, 0, 262122);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                statusLine(changed | 1, (se0) c, text, ok);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A picture of the TV tab's touchpad: a rounded pad with the directions it moves in. */
    public static void touchpadDemo(int changed, se0 composerIn) {
        UiComposer composer = (UiComposer) composerIn.startRestartGroup(700962127);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            UiModifier pad = UiExtensions.background(UiBits.clip(Sizing.height(Sizing.fillMaxWidth(
                    ModifierRoot.INSTANCE, 1.0F), 140.0F), CornerShapes.rounded(16.0F)), colors.surface,
                    CornerShapes.rounded(16.0F));
            SettingsScreen.openNode(composer, Boxes.boxPolicy(LayoutDefaults.CENTER, false), pad);
            TextKit.text("˄\n‹   ●   ›\n˅", null, colors.secondary, NodeUpdater.sp(18), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24582, 0, 262122);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                touchpadDemo(changed | 1, (se0) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The guide's "Connect Google account" button: the Play services account picker, then the liked
     * songs are read in the background with the access token the result carries (none: not linked).
     */
    public static void connectButton(int changed, se0 composerIn) {
        UiComposer composer = (UiComposer) composerIn.startRestartGroup(1514205341);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Widgets.textButton("Connect Google account", () -> {
                connectGoogle(context, LikedSongs.buildAccountPickerIntent());
                return kotlin.Unit.INSTANCE;
            }, null, true, false, composer, 6, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                connectButton(changed | 1, (se0) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Starts the account picker from the activity hosting context; its result saves the account,
     * then Play services is asked to authorize youtube.readonly for it (the consent screen's result
     * goes to SignInResultHandler). Also the liked-songs card's connect, retry and reconnect
     * (HomeContent).
     */
    public static void connectGoogle(Context context, Intent picker) {
        Context host = context;
        while (host instanceof ContextWrapper && !(host instanceof ApplicationHost)) {
            host = ((ContextWrapper) host).getBaseContext();
        }
        if (host instanceof ApplicationHost) {
            ApplicationHost activity = (ApplicationHost) host;
            activity.launchForResult(picker, (code, data) -> {
                if (code == -1 && data != null) {
                    String account = data.getStringExtra("authAccount");
                    context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).edit().putString("google_account", account).apply();
                    IdentityClient client = new IdentityClient(activity.getApplicationContext(), new AuthOptions());
                    PendingTask task = client.authorize(new AuthorizationRequest(KtUtils.listOf(
                            new Scope("https://www.googleapis.com/auth/youtube.readonly", 1)), new Account(account, "com.google")));
                    ((ListenerQueue) task.listeners).add(new CompletionListener(TaskExecutors.DEFAULT, new CallbackAction(activity)));
                    task.dispatchListeners();
                }
            });
        }
    }

    /** A numbered step: the number in the accent colour, then what to do. */
    public static void step(int number, String text, se0 composerIn, int changed) {
        UiComposer composer = (UiComposer) composerIn.startRestartGroup(-1867352210);
        int dirty = changed | (composer.changed(number) ? 4 : 2) | (composer.changed(text) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            SettingsScreen.openNode(composer, RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new CoreSupport((byte) 1)),
                    LayoutDefaults.TOP, composer, 6), Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F));
            TextKit.text(number + ".", null, colors.accent, NodeUpdater.sp(15), FontWeights.BOLD, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 262120);
            TextKit.text(text, new WeightModifier(1.0F, true), colors.primary, NodeUpdater.sp(15), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 24576 | dirty >> 3 & 14, 0, 262120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                step(number, text, (se0) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
