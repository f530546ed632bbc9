/*
 * One class serving four shapes told apart by kind: 3 holds start, end, prevOffset and a
 * LayoutResult, 0 only a start, 2 a Storage, and 1 nothing. Each method assumes the matching shape
 * and casts source to LayoutResult or Storage, so calling one on another kind fails.
 */
package unnamed;

public final class SelectionInfo {

    public final byte kind;

    public int start;
    public int end;
    public int prevOffset;
    public Object source;

    public SelectionInfo(int start, int end, int prevOffset, LayoutResult source) {
        this.kind = 3;
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.source = source;
    }

    public SelectionInfo(int start) {
        this.kind = 0;
        this.start = start;
    }

    public SelectionInfo(Storage source) {
        this.kind = 2;
        this.source = source;
    }

    public SelectionInfo() {
        this.kind = 1;
    }

    public final Position getPosition(int offset) {
        LayoutResult source = (LayoutResult) this.source;
        return new Position(offset, Positions.locate(source, offset));
    }

    public final Range createRange() {
        // Requires end not to exceed prevOffset, so a created Range has a non-negative length(),
        // e.g. end 2 and prevOffset 5 give 3.
        CieConstants.checkState(this.end <= this.prevOffset);
        return new Range(this);
    }

    public final int length() {
        return this.prevOffset - this.end;
    }

    public final int getOffsetAt(int pos) {
        // end is the base index into offsets and prevOffset the base into objects; a pos past the
        // array's end throws ArrayIndexOutOfBoundsException.
        return ((Storage) source).offsets[this.end + pos];
    }

    public final Object getObjectAt(int pos) {
        return ((Storage) source).objects[this.prevOffset + pos];
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // Kind 1 prints as an empty string; kinds 0 and 2 use Object's default text.
                return "";
            case 3:
                int start = this.start;
                LayoutResult source = (LayoutResult) this.source;
                OffsetInfo startPosition = Positions.locate(source, start);
                int end = this.end;
                OffsetInfo endPosition = Positions.locate(source, end);
                int prevOffset = this.prevOffset;
                return "SelectionInfo(id=1, range=(" + start + "-" + startPosition + "," + end + "-" + endPosition + "), prevOffset=" + prevOffset + ")";
            default:
                return super.toString();
        }
    }
    
}
