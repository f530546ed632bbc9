/*
 * Splits a character sequence lazily into lines at "\n", "\r" or "\r\n", yielding each line as a
 * String without its separator. hasNext scans ahead from lineStart and caches the line end and
 * separator length it finds; next hands out that line and moves lineStart past the separator. An
 * empty text yields one empty line, and a trailing separator yields a final empty line.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator over the lines in a character sequence.
 */
public final class LineIterator implements Iterator, SetTraits {

    /**
     * 0 means the next line is not computed yet, 1 means a line is cached, 2 means iteration is
     * over.
     */
    public byte state;
    public int lineStart;
    public int lineEnd;
    public int nextStart;
    public final CharSequence text;

    public LineIterator(CharSequence text) {
        this.text = text;
    }


    @Override
    public final boolean hasNext() {
        byte state = this.state;
        if (state != 0) {
            return state == 1;
        }
        final int nextStart = this.nextStart;
        // length of the line separator: 2 for "\r\n", 1 for a single '\n' or '\r', -1 at the end of the text
        int separatorLength = 2;
        // nextStart becomes -1 only after the last line was found with no separator after it, so
        // this ends iteration on the call after that line.
        if (nextStart < 0) {
            this.state = 2;
            return false;
        }
        final CharSequence text = this.text;
        int lineEnd = text.length();

        int start = lineStart;
        int length = text.length();
        while (true) {
            if (start >= length) {
                separatorLength = -1;
                break;
            }
            char ch = text.charAt(start);
            if (ch != '\n' && ch != '\r') {
                start++;
                continue;
            }
            int following;
            if (ch != '\r' || (following = start + 1) >= text.length() || text.charAt(following) != '\n') {
                separatorLength = 1;
            }
            lineEnd = start;
            break;
        }
        this.state = 1;
        this.nextStart = separatorLength;
        this.lineEnd = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.lineStart;
            // Example: in "a\r\nb" the first line ends at 1 with separator length 2, so the next
            // scan starts at 3.
            lineStart = nextStart + end;


            return text.subSequence(start, end).toString();
        } else {
            Failures.throwNoSuchElement();
        }
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
