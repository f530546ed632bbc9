/*
 * One choice of Settings → Look (SettingsContent): a rounded tile with the style's name, filled in
 * the accent colour when it is the current style; a tap picks it. Written in the compiled Compose
 * shape of the other screens.
 */
package unnamed;

public final class ThemeOptions {
    private ThemeOptions() {
    }

    public static void themeOption(UiStyle style, String label, boolean selected, UiModifier modifier,
            Action onSelect, UiComposer composerIn, int changed) {
        UiComposer composer = (UiComposer) composerIn.startRestartGroup(-1990457353);
        // Each parameter gets its own bit slot, set to the higher value when the composer sees it
        // changed: style 4 or 2, label 32 or 16, selected 256 or 128, modifier 2048 or 1024,
        // onSelect 16384 or 8192.
        int dirty = changed | (composer.changed(style) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192);
        // 9363 masks bit 0 plus every slot; the result equals 9362 only when all five read
        // unchanged (2+16+128+1024+8192) with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            RoundedShape shape = CornerShapes.rounded(12.0F);
            // The clip comes first, so the background and the click area keep the 12 dp rounded
            // shape; the padding inside them enlarges the tap target.
            UiModifier tile = LayoutKit.paddingSymmetric(UiFunctions.clickable(UiExtensions.background(
                    UiBits.clip(modifier, shape), selected ? colors.accent : colors.surface, shape), false, null,
                    onSelect::invoke, 1), 12.0F, 14.0F);
            SettingsScreen.openNode(composer, Boxes.boxPolicy(LayoutDefaults.CENTER, false), tile);
            // Shifting dirty right by 3 and masking with 14 moves label's slot (16 or 32) down to
            // 2 or 4, where text expects its first argument.
            TextKit.text(label, null, selected ? colors.onAccent : colors.primary, NodeUpdater.sp(15),
                    selected ? FontWeights.BOLD : null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24576 | dirty >> 3 & 14, 0, 262122);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block reuses this call's arguments and sets bit 0 so the body runs again.
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                themeOption(style, label, selected, modifier, onSelect, (UiComposer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
