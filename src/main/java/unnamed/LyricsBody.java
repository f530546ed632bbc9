/*
 * The lyrics lines of PlayerUiHelpers.LyricsList. Kind 5 is the LazyColumn content (given the
 * list scope, LayoutKit.ListContent): one item per line. Kind 6 is one line, called with (item
 * scope, index, composer, changed): for synced lyrics the current line (currentLine, -1 before
 * the first) is larger and bold in the primary colour and the others secondary; plain lyrics are
 * all primary.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LyricsBody implements Callback1, Function4<Object, Object, Object, Object, Object> {
    public final List lines;
    public final LyricsState lyrics;
    public final AppColors colors;
    public final IntValue currentLine;
    public final byte kind;

    public LyricsBody(List lines, LyricsState lyrics, AppColors colors, IntValue currentLine, byte kind) {
        this.lines = lines;
        this.lyrics = lyrics;
        this.colors = colors;
        this.currentLine = currentLine;
        this.kind = kind;
    }

    /** Kind 5: adds the lines to the list. */
    @Override
    public Object invoke(Object listScope) {
        ((LayoutKit.ListContent) listScope).items(lines.size(), null, null,
                new LyricsBody(lines, lyrics, colors, currentLine, (byte) 6));
        return Unit.INSTANCE;
    }

    /** Kind 6: one line. */
    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int index = ((Number) indexArg).intValue();
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String line = (String) lines.get(index);
        if (lyrics instanceof SyncedLyrics) {
            boolean current = index == currentLine.intValue();
            TextKit.text(line, null, current ? colors.primary : colors.secondary, NodeUpdater.sp(current ? 20 : 17),
                    current ? FontWeights.BOLD : null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        } else {
            TextKit.text(line, null, colors.primary, NodeUpdater.sp(16), null, null, 0L, null, 0L, 0, true, 0, 0,
                    null, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
