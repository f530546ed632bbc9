/*
 * The TV remote screen's composables that Java callers reach under the Kotlin file name:
 * PlaybackControls, the remote's playback row (rewind, play/pause, forward); for the TV controls
 * panel (SoundSettingsScreen mode 1) ModeLabel, HintDialog, SetupPanel (the D-pad, or what to do
 * while no TV is connected) and the text-entry states pairingSignal (the text field is shown,
 * while the TV's keyboard is open) and typedCode (the text typed there). Keys go to the Apple TV
 * while the remote controls it, to the TV otherwise. Also LabeledIconButton (the panel's top keys,
 * ComposeScreenContent) and the key glyphs IconPainter hands on to. Written in the compiled
 * Compose shape of the other screens.
 */
package unnamed;

import android.content.Context;

public final class TvRemoteScreenKt {
    /** The row's keys: the label shown and the remote key sent. */
    static final String[][] PLAYBACK_KEYS = {{"⏪", "KEY_REWIND"}, {"⏯", "KEY_PLAY"}, {"⏩", "KEY_FF"}};
    /** The D-pad, row by row, then Back and Home: the label shown and the remote key sent. */
    static final String[][][] PAD_KEYS = {
        {{"▲", "KEY_UP"}},
        {{"◀", "KEY_LEFT"}, {"OK", "KEY_ENTER"}, {"▶", "KEY_RIGHT"}},
        {{"▼", "KEY_DOWN"}},
        {{"Back", "KEY_RETURN"}, {"Home", "KEY_HOME"}}};

    /** Whether the panel's text field for the TV is shown (set while the TV's keyboard is open). */
    public static final PaintStyle pairingSignal = new PaintStyle(Boolean.FALSE);
    /** The text typed in that field; cleared when the TV closes its keyboard. */
    public static final PaintStyle typedCode = new PaintStyle("");

    private TvRemoteScreenKt() {
    }

    /** The playback row; modifier null means the plain full-width row. */
    public static void PlaybackControls(UiModifier modifier, se0 composerIn, int changed) {
        UiComposer composer = (UiComposer) composerIn.startRestartGroup(-1156617393);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            SettingsScreen.openNode(composer, RowPolicies.rowPolicy(new SpacedArrangement(12.0F,
                    new CoreSupport((byte) 1)), LayoutDefaults.CENTER_VERTICALLY, composer, 54),
                    modifier != null ? modifier : Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F));
            for (String[] key : PLAYBACK_KEYS) {
                Widgets.textButton(key[0], () -> {
                    sendKey(context, key[1]);
                    return kotlin.Unit.INSTANCE;
                }, null, true, false, composer, 0, 4);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                PlaybackControls(modifier, (se0) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** One remote key, to the Apple TV in Apple TV mode, else to the TV. */
    static void sendKey(Context context, String key) {
        if (Boolean.TRUE.equals(AppleTvController.atvModeState.getValue())) {
            AppleTvController.handleKey(context, key);
        } else {
            TvRemote.sendKey(context, key);
        }
    }

    /** The label at the end of the panel's header (the TV's name). */
    public static void ModeLabel(String label, se0 composerIn, int changed) {
        UiComposer composer = (UiComposer) composerIn;
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        UiComponents.sizedText(label, 13, colors.secondary, null, true, composer, 0, 8);
    }

    /** The remote's hint, shown until onDismiss closes it. */
    public static void HintDialog(ActionCallback onDismiss, se0 composerIn, int changed) {
        UiComposer composer = (UiComposer) composerIn;
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        ComposeUi.layout(composer, ComposeUi.COLUMN, Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), () -> {
            UiComponents.sizedText("Picture mode: tap for the next mode, hold for the full list.", 14, colors.primary,
                    null, false, composer, 0, 8);
            Widgets.textButton("OK", onDismiss, null, true, false, composer, 0, 4);
        });
    }

    /**
     * The panel's main area. First the app keys (open their app on the Apple TV) and, while an
     * Apple TV pairing waits, the field for its PIN. With a TV found or connected: the D-pad, Back and Home, and the
     * playback row. Otherwise what is going on (the setup guide's words), the field for the code a
     * Google TV shows while pairing, and, unless a search runs, "Find the TV".
     */
    public static void SetupPanel(SetupState state, se0 composerIn, int changed) {
        UiComposer composer = (UiComposer) composerIn;
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        // The app keys (Settings → Remote keys) open their app on the Apple TV; the first tap pairs
        ComposeUi.layout(composer, ComposeUi.ROW, null, () -> {
            for (String app : IndexedContent.load(context)) {
                Widgets.textButton(app, () -> {
                    AppleTvController.openApp(context, app);
                    return kotlin.Unit.INSTANCE;
                }, null, true, false, composer, 0, 4);
            }
        });
        // While an Apple TV pairing waits, the code field takes the PIN the Apple TV shows
        if (Boolean.TRUE.equals(ShapeHelpers.collectAsState(AppleTvController.pairingState, composer).getValue())) {
            composer.startReplaceGroup(7);
            ComposeUi.editText(composer, null, (String) typedCode.getValue(), "The Apple TV's PIN", typedCode::setValue);
            Widgets.textButton("Pair", () -> {
                AppleTvController.finishPairing(context, ((String) typedCode.getValue()).trim());
                typedCode.setValue("");
                return kotlin.Unit.INSTANCE;
            }, null, true, false, composer, 0, 4);
        } else {
            composer.startReplaceGroup(8);
        }
        composer.endGroup(false);
        if (state instanceof ReadyState || state instanceof ConnectedEvent) {
            composer.startReplaceGroup(1);
            for (String[][] row : PAD_KEYS) {
                ComposeUi.layout(composer, ComposeUi.ROW, null, () -> {
                    for (String[] key : row) {
                        Widgets.textButton(key[0], () -> {
                            sendKey(context, key[1]);
                            return kotlin.Unit.INSTANCE;
                        }, null, true, false, composer, 0, 4);
                    }
                });
            }
            PlaybackControls(null, composer, 0);
        } else {
            composer.startReplaceGroup(2);
            String status = Equality.equal(state, Searching.INSTANCE) ? "Looking for the TV…"
                    : Equality.equal(state, PromptEvent.INSTANCE) ? "Choose Allow on the TV screen"
                    : Equality.equal(state, PairedEvent.INSTANCE) ? "Type the TV's code on the TV tab"
                    : state instanceof ErrorEvent ? ((ErrorEvent) state).message
                    : "No TV set up yet";
            UiComponents.sizedText(status, 15, colors.secondary, null, false, composer, 0, 8);
            // A Google TV shows a code: it is typed here and checked over the pairing connection
            if (Equality.equal(state, PairedEvent.INSTANCE)) {
                composer.startReplaceGroup(5);
                ComposeUi.editText(composer, null, (String) typedCode.getValue(), "The TV's code", typedCode::setValue);
                Widgets.textButton("Pair", () -> {
                    TorbezaRemote.submitCode(context, ((String) typedCode.getValue()).trim());
                    typedCode.setValue("");
                    return kotlin.Unit.INSTANCE;
                }, null, true, false, composer, 0, 4);
            } else {
                composer.startReplaceGroup(6);
            }
            composer.endGroup(false);
            if (!Equality.equal(state, Searching.INSTANCE)) {
                composer.startReplaceGroup(3);
                Widgets.textButton("Find the TV", () -> new SettingsActionTask(context, (byte) 0).invoke(), null,
                        true, false, composer, 0, 4);
            } else {
                composer.startReplaceGroup(4);
            }
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    // ---- the panel's top keys (ComposeScreenContent) and their glyphs (IconPainter) ----

    /**
     * A flag of the remote screen's touch area (by its name: a swipe there is seeking); nothing in
     * this tree sets it. The icon painters read it only where R8 kept the read (it starts this class).
     */
    public static final PaintStyle gestureSeeking = new PaintStyle(Boolean.FALSE);

    /**
     * A round key with its icon and its label under it (the TV controls panel's top row). icon
     * paints the glyph (a DrawingScope and the colour as a PackedValue); an active key (muted,
     * night mode on, text field open) is filled with the accent. enabled defaults (bit 16) to true.
     */
    public static void LabeledIconButton(String label, boolean active, id0 onClick, float size, boolean enabled,
            yd0 icon, se0 composerIn, int changed, int defaults) {
        UiComposer composer = (UiComposer) composerIn;
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        boolean on = (defaults & 16) != 0 || enabled;
        long tint = active ? colors.onAccent : colors.content;
        UiModifier key = UiModifier.with(null, p -> {
            p.widthDp = size;
            p.heightDp = size;
            p.background = ComposeUi.argb(active ? colors.accent : colors.surfaceVariant);
            p.contentDescription = label;
            p.onClick = on ? onClick::invoke : null;
        });
        ComposeUi.layout(composer, ComposeUi.COLUMN, null, () -> {
            ComposeUi.canvas(composer, key, canvas -> {
                // The glyph takes the middle 40% of the key.
                float side = canvas.getWidth() * 0.4f;
                int saved = canvas.save();
                canvas.translate((canvas.getWidth() - side) / 2, (canvas.getHeight() - side) / 2);
                icon.invoke(new DrawingScope(canvas, side, side), new PackedValue(tint));
                canvas.restoreToCount(saved);
            });
            UiComponents.sizedText(label, 11, colors.secondary, null, true, composer, 0, 8);
        });
    }

    /** Power: a ring open at the top with a bar through the gap (both Power keys). */
    public static void drawSwipeGesture(DrawingScope s, long color) {
        float w = OffsetMath.x(s.getSize());
        float stroke = w * 0.1f;
        DrawingScope.drawArc(s, color, -60.0f, 300.0f, false, OffsetMath.pack(w * 0.12f, w * 0.16f),
                OffsetMath.pack(w * 0.76f, w * 0.76f), new StrokeStyle(stroke, 0.0f, 1, 0, 26), 832);
        DrawingScope.drawLine(s, color, OffsetMath.pack(w * 0.5f, w * 0.04f), OffsetMath.pack(w * 0.5f, w * 0.5f),
                stroke, 480);
    }

    /** A speaker; with sound two waves beside it, muted a cross instead (the Mute keys). */
    public static void drawWaveIcon(DrawingScope s, long color, boolean muted) {
        float w = OffsetMath.x(s.getSize());
        GraphicsPath body = PathBuilderFactory.create();
        body.moveTo(w * 0.08f, w * 0.36f);
        body.lineTo(w * 0.26f, w * 0.36f);
        body.lineTo(w * 0.5f, w * 0.14f);
        body.lineTo(w * 0.5f, w * 0.86f);
        body.lineTo(w * 0.26f, w * 0.64f);
        body.lineTo(w * 0.08f, w * 0.64f);
        body.close();
        DrawingScope.drawPath(s, body, color, null, 60);
        float stroke = w * 0.08f;
        if (muted) {
            DrawingScope.drawLine(s, color, OffsetMath.pack(w * 0.64f, w * 0.36f), OffsetMath.pack(w * 0.92f, w * 0.64f), stroke, 480);
            DrawingScope.drawLine(s, color, OffsetMath.pack(w * 0.92f, w * 0.36f), OffsetMath.pack(w * 0.64f, w * 0.64f), stroke, 480);
        } else {
            for (float r : new float[] {0.2f, 0.36f}) {
                DrawingScope.drawArc(s, color, -45.0f, 90.0f, false, OffsetMath.pack(w * (0.5f - r), w * (0.5f - r)),
                        OffsetMath.pack(w * 2 * r, w * 2 * r), new StrokeStyle(stroke, 0.0f, 1, 0, 26), 832);
            }
        }
    }

    /** Two triangles pointing left (rewind). */
    public static void drawRewindIcon(DrawingScope s, long color) {
        float w = OffsetMath.x(s.getSize());
        for (float x : new float[] {0.04f, 0.5f}) {
            GraphicsPath p = PathBuilderFactory.create();
            p.moveTo(w * (x + 0.46f), w * 0.18f);
            p.lineTo(w * x, w * 0.5f);
            p.lineTo(w * (x + 0.46f), w * 0.82f);
            p.close();
            DrawingScope.drawPath(s, p, color, null, 60);
        }
    }

    /** Three bars rising left to right (signal). */
    public static void drawSignalIcon(DrawingScope s, long color) {
        float w = OffsetMath.x(s.getSize());
        for (int i = 0; i < 3; i++) {
            float x = w * (0.2f + 0.3f * i);
            DrawingScope.drawLine(s, color, OffsetMath.pack(x, w * 0.9f), OffsetMath.pack(x, w * (0.62f - 0.26f * i)),
                    w * 0.14f, 480);
        }
    }

    /** A diamond outline. */
    public static void drawDiamondIcon(DrawingScope s, long color) {
        float w = OffsetMath.x(s.getSize());
        GraphicsPath p = PathBuilderFactory.create();
        p.moveTo(w * 0.5f, w * 0.06f);
        p.lineTo(w * 0.94f, w * 0.5f);
        p.lineTo(w * 0.5f, w * 0.94f);
        p.lineTo(w * 0.06f, w * 0.5f);
        p.close();
        DrawingScope.drawPath(s, p, color, new StrokeStyle(w * 0.1f, 0.0f, 0, 1, 22), 52);
    }

    /** A ring with a dot in its middle. */
    public static void drawSymbolIcon(DrawingScope s, long color) {
        float w = OffsetMath.x(s.getSize());
        DrawingScope.drawCircle(s, color, w * 0.4f, s.getCenter(), new StrokeStyle(w * 0.1f, 0.0f, 0, 0, 30), 104);
        DrawingScope.drawCircle(s, color, w * 0.14f, s.getCenter(), null, 120);
    }

    /** A pointing hand: a raised finger over a palm. */
    public static void drawHandIcon(DrawingScope s, long color) {
        float w = OffsetMath.x(s.getSize());
        DrawingScope.drawRoundRect(s, color, OffsetMath.pack(w * 0.36f, w * 0.04f), OffsetMath.pack(w * 0.2f, w * 0.56f),
                OffsetMath.pack(w * 0.1f, w * 0.1f), null, 224);
        DrawingScope.drawRoundRect(s, color, OffsetMath.pack(w * 0.2f, w * 0.46f), OffsetMath.pack(w * 0.62f, w * 0.5f),
                OffsetMath.pack(w * 0.16f, w * 0.16f), null, 224);
    }
}
