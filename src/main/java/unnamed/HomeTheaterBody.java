/*
 * Bodies of the two home-theater cards on the EQ screen (PlayerUiHelpers.HomeTheaterCard and
 * HomeTheaterExtrasCard), called with (scope, composer, changed) inside the section card. Kind 0
 * (state, colors): the "Home theater" label with the Night mode and Speech enhancement switches.
 * Kind 1 (state): the channel levels the room has (SonosPlayer.getRoomCapabilities): Sub, the
 * surround switch and levels, Height. Every change goes out through SonosPlayer.applySoundSetting
 * under its Sonos EQ key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HomeTheaterBody implements Function3<Object, Object, Object, Object> {
    public final SoundSettings state;
    public final AppColors colors;
    public final byte kind;

    public HomeTheaterBody(SoundSettings state, AppColors colors) {
        this.state = state;
        this.colors = colors;
        this.kind = 0;
    }

    public HomeTheaterBody(SoundSettings state) {
        this.state = state;
        this.colors = null;
        this.kind = 1;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            UiComponents.sectionLabel("Home theater", null, colors.secondary, composer, 6, 2);
            PlayerUiHelpers.SwitchRow("Night mode", "Evens out loud effects and quiet dialogue", state.nightMode,
                    remembered(composer, "NightMode"), composer, 54);
            PlayerUiHelpers.SwitchRow("Speech enhancement", "Makes voices clearer", state.speechEnhance,
                    remembered(composer, "SpeechEnhanceEnabled"), composer, 54);
            return Unit.INSTANCE;
        }
        RoomCapabilities caps = SonosPlayer.getRoomCapabilities();
        UiComponents.sectionLabel("Speaker levels", null, 0L, composer, 6, 6);
        // Each optional level sits in its own replace group, keyed apart from its empty branch.
        if (caps.hasSub) {
            composer.startReplaceGroup(-1490233601);
            PlayerUiHelpers.StepperSetting("Sub", state.subGain, new IntSpan(-15, 15, 1),
                    remembered(composer, "SubGain"), composer, 6);
        } else {
            composer.startReplaceGroup(-1490231170);
        }
        composer.endGroup(false);
        if (caps.hasSurround) {
            composer.startReplaceGroup(-1490229345);
            PlayerUiHelpers.SwitchRow("Surround", "Use the surround speakers", state.surroundEnabled,
                    remembered(composer, "SurroundEnable"), composer, 54);
            PlayerUiHelpers.StepperSetting("Surround (TV)", state.surroundLevel, new IntSpan(-15, 15, 1),
                    remembered(composer, "SurroundLevel"), composer, 6);
            PlayerUiHelpers.StepperSetting("Surround (music)", state.musicSurroundLevel, new IntSpan(-15, 15, 1),
                    remembered(composer, "MusicSurroundLevel"), composer, 6);
        } else {
            composer.startReplaceGroup(-1490220258);
        }
        composer.endGroup(false);
        if (caps.hasHeight) {
            composer.startReplaceGroup(-1490218273);
            PlayerUiHelpers.StepperSetting("Height", state.heightLevel, new IntSpan(-10, 10, 1),
                    remembered(composer, "HeightChannelLevel"), composer, 6);
        } else {
            composer.startReplaceGroup(-1490215842);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    /** The setter for one EQ key, remembered once (it captures only the key). */
    static Callback1 remembered(UiComposer composer, String key) {
        Object setter = composer.rememberedValue();
        if (setter == ComposerConstants.EMPTY) {
            setter = new SoundSettingSetter(key);
            composer.updateRememberedValue(setter);
        }
        return (Callback1) setter;
    }

    /** Sends one EQ key: switches as 1/0, levels as the int. */
    static final class SoundSettingSetter implements Callback1 {
        final String key;

        SoundSettingSetter(String key) {
            this.key = key;
        }

        @Override
        public Object invoke(Object value) {
            int v = value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).intValue();
            SonosPlayer.applySoundSetting(key, v);
            return Unit.INSTANCE;
        }
    }
}
