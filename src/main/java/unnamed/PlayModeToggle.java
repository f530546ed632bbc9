/*
 * The now-playing card's Sonos shuffle (kind 0) and repeat (kind 1) keys, built with the play
 * mode shown: shuffle flips shuffle and keeps the repeat; repeat steps off, all, one, off and
 * keeps the shuffle. SonosPlayer.setRepeatMode sends the combined play mode to the group.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayModeToggle implements id0 {
    public final boolean shuffle;
    public final byte repeat;
    public final byte kind;

    /**
     * The Sonos shuffle as a flow that StateSupplier kind 23 writes: a write sends the play mode
     * with that shuffle and the repeat last set (SonosPlayer.repeatMode).
     */
    public static final MutableStateFlow shuffleFlow = new EventChannel(Boolean.FALSE) {
        @Override
        public void setValue(Object value) {
            super.setValue(value);
            SonosPlayer player = SonosPlayer.INSTANCE;
            player.setRepeatMode(repeatOf((String) player.getRepeatMode().getValue()), (Boolean) value);
        }
    };

    public PlayModeToggle(boolean shuffle, byte repeat, byte kind) {
        this.shuffle = shuffle;
        this.repeat = repeat;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 0) {
            SonosPlayer.INSTANCE.setRepeatMode(repeat, !shuffle);
        } else {
            SonosPlayer.INSTANCE.setRepeatMode((repeat + 1) % 3, shuffle);
        }
        return Unit.INSTANCE;
    }

    /** Whether a Sonos play mode (NORMAL, SHUFFLE_NOREPEAT, REPEAT_ALL, ...) shuffles. */
    public static boolean shuffles(String mode) {
        return mode != null && mode.startsWith("SHUFFLE");
    }

    /** The repeat of a Sonos play mode: 0 off, 1 all, 2 one (SHUFFLE alone repeats all). */
    public static int repeatOf(String mode) {
        if ("REPEAT_ALL".equals(mode) || "SHUFFLE".equals(mode)) {
            return 1;
        }
        return "REPEAT_ONE".equals(mode) || "SHUFFLE_REPEAT_ONE".equals(mode) ? 2 : 0;
    }
}
