/*
 * A Provider whose provide() reads or changes one qd1 state holder according to kind. Most kinds
 * set a boolean or flip it and return unit, while others return the held value, wrap it, or act on
 * SonosPlayer. A given instance repeats the same action on every call.
 */
package unnamed;

import android.graphics.RenderNode;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/** @noinspection WeakerAccess, unchecked*/
public final class StateSupplier implements Provider {

    public final byte kind;
    public final qd1 state;
    public StateSupplier(qd1 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object provide() {
        Unit unit = Unit.INSTANCE;
        qd1 state = this.state;
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 require a non-null RenderNode; null throws IllegalStateException
                // (Kotlin's checkNotNull).
                RenderNode value = (RenderNode) state.getValue();
                if (value != null) {
                    return value;
                } else {
                    Logger.error("Required value was null.");
                    Unreachable.fail();
                    return null;
                }
            }

            case 1: {
                RenderNode value = (RenderNode) state.getValue();
                if (value != null) {
                    return value;
                } else {
                    Logger.error("Required value was null.");
                    Unreachable.fail();
                    return null;
                }
            }

            case 2:
                // Kind 2 is the only kind that tolerates a missing holder, and it returns null in
                // that case.
                if (state != null) {
                    return (List<String>)state.getValue();
                } else {
                    return null;
                }

            case 3:
                Boolean isSonosPlayingState = (Boolean)state.getValue();
                // Calling booleanValue makes a null value fail with a NullPointerException before
                // it is returned.
                isSonosPlayingState.booleanValue();
                return isSonosPlayingState;

            case 4:
                // Kinds 4, 12 and 13 flip the held Boolean, so the value must be non-null.
                state.setValue(!(Boolean)state.getValue());
                return unit;

            case 5:
                // Kind 5 delegates to the Provider held in the state and casts its result.
                return (pt0) ((Provider) state.getValue()).provide();

            case 6:
                return new StepWrapper((Step) state.getValue());

            case 7:
                StateUtils.reset(state, true);
                return unit;

            case 8:
                state.setValue(false);
                return unit;

            case 9: {
                SonosPlayer player = SonosPlayer.INSTANCE;
                String str = (String)state.getValue();
                ZoneGroup selectedGroup = SonosPlayer.getSelectedGroup();
                // Kind 9 does nothing without a selected group or while loading is true. Otherwise
                // it sets loading to true before launching the LanPortScanner, so a repeat call
                // during a scan is ignored.
                if (selectedGroup != null) {
                    kotlinx.coroutines.flow.MutableStateFlow loading = SonosPlayer.loading;
                    if (!(Boolean) loading.getValue()) {
                        loading.setValue(Boolean.TRUE);
                        CoroutineLauncherKt.launch(SonosPlayer.scope, null, new GroupRefreshTask(selectedGroup, str, null, (byte) 3), 3);
                    }
                }
                return unit;
            }

            case 10:
                state.setValue(false);
                return unit;

            case 11:
                state.setValue(false);
                return unit;

            case 12:
                state.setValue(!(Boolean)state.getValue());
                return unit;

            case 13:
                state.setValue(!(Boolean)state.getValue());
                return unit;

            case 14:
                state.setValue(false);
                return unit;

            case 15:
                state.setValue(false);
                return unit;

            case 16:
                state.setValue(null);
                return unit;

            case 17:
                state.setValue(false);
                return unit;

            case 18:
                state.setValue(false);
                return unit;

            case 19:
                state.setValue(false);
                return unit;

            case 20:
                state.setValue(true);
                return unit;

            case 21:
                state.setValue(false);
                return unit;

            case 22:
                state.setValue(false);
                return unit;

            case 23: {
                MutableStateFlow shuffleFlow = PlayModeToggle.shuffleFlow;
                // Kind 23 writes the inverse of the held value into SonosPlayer.shuffleFlow and
                // leaves the holder unchanged.
                Boolean shuffle = !(Boolean)state.getValue();
                shuffleFlow.getClass();
                shuffleFlow.setValue(shuffle);
                return unit;
            }

            case 24: {
                // A positive value is used as is, and zero or a negative value becomes 24. For
                // example, 12 gives BufferSize(12) and 0 gives BufferSize(24).
                int size = ((Number) state.getValue()).intValue() > 0 ? ((Number) state.getValue()).intValue() : 24;
                return new BufferSize(size);
            }

            case 25:
                state.setValue(true);
                return unit;

            case 26:
                state.setValue(false);
                return unit;

            case 27:
                state.setValue(true);
                return unit;

            case 28:
                // Kind 28 (the EQ reset) clears the holder, sets treble and bass to 0 and turns
                // loudness on (the Sonos defaults). The four named settings are zeroed only when
                // soundSettings holds a value.
                state.setValue(false);
                SonosPlayer.setTreble(0);
                SonosPlayer.setBass(0);
                SonosPlayer.setLoudness(true);
                if (SonosPlayer.soundSettings.getValue() != null) {
                    List<String> settings = (List<String>) Lists.asList(new String[]{"SubGain", "SurroundLevel", "MusicSurroundLevel", "HeightChannelLevel"});
                    for (String setting : settings) {
                        SonosPlayer.applySoundSetting(setting, 0);
                    }
                }
                return unit;

            // Any kind above 28 sets the holder to true.
            default:
                state.setValue(true);
                return unit;
        }
    }
}
