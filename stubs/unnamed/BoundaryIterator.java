/* Stand-in for the text library's word boundary iterator; hands on to java.text.BreakIterator. */
package unnamed;

import java.text.BreakIterator;

public class BoundaryIterator {
    public final BreakIterator words = BreakIterator.getWordInstance();

    public BoundaryIterator(CharSequence text) {
        words.setText(text.toString());
    }

    /** Next boundary after offset, or -1. */
    public int following(int offset) {
        return words.following(offset);
    }

    /** Previous boundary before offset, or -1. */
    public int preceding(int offset) {
        return words.preceding(offset);
    }
}
