/*
 * A numbered settings row (Settings → Side key; SpeakerSettingsContent calls it UiHelpers.
 * settingRow): the step's number, its title and current value, and a tick once it is done. A tap
 * runs onClick while the row is enabled. Written in the compiled Compose shape of the other screens.
 */
package unnamed;

/**
 * Emits one clickable row through the runtime's restart-group steps. It records in a dirty bit
 * mask which arguments changed, runs the body only when the composer says it must, and otherwise
 * skips to the group's end. The restart scope it leaves calls settingRow again with the same
 * arguments.
 */
public final class SettingRows {
    private SettingRows() {
    }

    /** settingRow$default: defaults bit 4 makes enabled true. */
    public static void settingRow(int number, String title, String value, boolean done, boolean enabled,
            Callback0 onClick, se0 composerIn, int changed, int defaults) {
        UiComposer composer = (UiComposer) composerIn.startRestartGroup(1034557921);
        boolean on = (defaults & 16) != 0 || enabled;
        // Each argument gets a bit pair: the higher bit means changed, the lower one unchanged.
        // number uses 4/2, title 32/16, value 256/128, and each next argument is three bits
        // further up.
        int dirty = changed | (composer.changed(number) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(value) ? 256 : 128) | (composer.changed(done) ? 2048 : 1024)
                | (composer.changed(on) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        // Mask 74899 keeps bit 1 and every "unchanged" bit. When all six arguments are unchanged
        // and bit 1 is clear, it equals 74898 and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            UiModifier row = LayoutKit.paddingSymmetric(UiFunctions.clickable(Sizing.fillMaxWidth(ModifierRoot.INSTANCE,
                    1.0F), on, null, onClick, 0), 20.0F, 10.0F);
            SettingsScreen.openNode(composer, RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new CoreSupport((byte) 1)),
                    LayoutDefaults.CENTER_VERTICALLY, composer, 54), row);
            TextKit.text(String.valueOf(number), null, on ? colors.accent : colors.muted, NodeUpdater.sp(15),
                    FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            SettingsScreen.openNode(composer, ColumnPolicies.columnPolicy(new ColumnArrangement(), LayoutDefaults.START,
                    composer, 0), new WeightModifier(1.0F, true));
            // dirty >> 3 & 14 moves title's pair (and dirty >> 6 & 14 value's, below) into the
            // slot of the text call's first argument.
            TextKit.text(title, null, on ? colors.primary : colors.muted, NodeUpdater.sp(16), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576 | dirty >> 3 & 14, 0, 262122);
            TextKit.text(value, null, colors.secondary, NodeUpdater.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24576 | dirty >> 6 & 14, 0, 262122);
            composer.endGroup(true);
            // Separate group keys for done and not done keep the tick's slot apart from the empty
            // branch.
            composer.startReplaceGroup(done ? 1 : 2);
            if (done) {
                TextKit.text("✓", null, colors.accent, NodeUpdater.sp(16), FontWeights.BOLD, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 24582, 0, 262122);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                // The raw enabled and defaults are passed again rather than on, so the default is
                // worked out afresh. changed | 1 makes the body run.
                settingRow(number, title, value, done, enabled, onClick, (se0) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
