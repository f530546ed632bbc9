/*
 * The sound presets' card on the EQ screen (PlayerUiHelpers.EqualizerScreen, after the home-theater
 * section), on AudioPresetStore: one chip per preset, selected while the room's sound matches it, a
 * tap applies it (selectPreset); a name field with "Save" keeps the room's current sound under that
 * name (addPreset); then, for each input, the preset SonosPlayer applies when the speaker switches
 * to it ("On the TV" slot 0, "On the phone" slot 1: ComposableBlock kind 2's picker).
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PresetsCard implements Function3<Object, Object, Object, Object> {
    private PresetsCard() {
    }

    public static void show(UiComposer composer) {
        Widgets.sectionCard(null, ComposeLambdas.composableLambda(-1330417720, BODY, composer), composer, 48, 1);
    }

    private static final PresetsCard BODY = new PresetsCard();

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        StateValue presets = UiFunctions.collectAsState(AudioPresetStore.presets, composer);
        // Read so that the chips' marks follow the room's sound.
        UiFunctions.collectAsState(SonosPlayer.volumeState, composer).getValue();
        UiFunctions.collectAsState(SonosPlayer.soundSettings, composer).getValue();
        StateValue tv = UiFunctions.collectAsState(AudioPresetStore.tvSetting, composer);
        StateValue phone = UiFunctions.collectAsState(AudioPresetStore.phoneSetting, composer);
        Object name = composer.rememberedValue();
        if (name == ComposerConstants.EMPTY) {
            name = new StateValue("");
            composer.updateRememberedValue(name);
        }
        StateValue typed = (StateValue) name;

        UiComponents.sectionLabel("Presets", null, colors.secondary, composer, 6, 2);
        ComposeUi.layout(composer, ComposeUi.ROW, null, () -> {
            for (Object item : (List) presets.getValue()) {
                AudioPreset preset = (AudioPreset) item;
                Action apply = () -> {
                    AudioPresetStore.selectPreset(preset.name);
                    return Unit.INSTANCE;
                };
                Widgets.textButton(preset.name, apply, null, false, AudioPresetStore.matchesCurrent(preset), composer, 0, 12);
            }
        });
        ComposeUi.layout(composer, ComposeUi.ROW, null, () -> {
            ComposeUi.editText(composer, new WeightModifier(1.0F, true), (String) typed.getValue(), "Preset name",
                    typed::setValue);
            Action save = () -> {
                // addPreset refuses an empty name or a room whose sound is not known yet.
                if (AudioPresetStore.addPreset((String) typed.getValue())) {
                    typed.setValue("");
                }
                return Unit.INSTANCE;
            };
            Widgets.textButton("Save", save, null, true, false, composer, 0, 12);
        });
        // The picker reads each slot's preset name, "" for none.
        String tvName = (String) tv.getValue();
        String phoneName = (String) phone.getValue();
        StateValue slots = new StateValue(Arrays.asList(tvName == null ? "" : tvName, phoneName == null ? "" : phoneName));
        inputRow("On the TV", 0, context, slots, composer);
        inputRow("On the phone", 1, context, slots, composer);
        return Unit.INSTANCE;
    }

    /** One input's row: its label, then the picker's chips for that slot. */
    private static void inputRow(String label, int slot, Context context, StateValue slots, UiComposer composer) {
        ComposeUi.layout(composer, ComposeUi.ROW, null, () -> {
            ComposeUi.text(composer, null, label, null, 13.0F, false, 1);
            new ComposableBlock((byte) 2, slot, context, slots).invoke(null, composer, 0);
        });
    }
}
