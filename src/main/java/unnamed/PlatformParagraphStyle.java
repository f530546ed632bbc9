/*
 * Value holder for two paragraph options: whether font padding is included, and an emoji support
 * match code. Equality and hashing use both fields, and toString prints the code through
 * EmojiSupport.nameOf.
 */
package unnamed;

public final class PlatformParagraphStyle {

    public final boolean includeFontPadding;

    public final int emojiSupportMatch;

    public PlatformParagraphStyle() {
        // Default: code 0 and no font padding; this constructor takes the int first and the
        // boolean second.
        this(0, false);
    }

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof PlatformParagraphStyle)) return false;
        else {
            PlatformParagraphStyle l = (PlatformParagraphStyle) other;
            return this.includeFontPadding != l.includeFontPadding ? false : this.emojiSupportMatch == l.emojiSupportMatch;
        }
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.includeFontPadding);
        return result * 31 + Integer.hashCode(this.emojiSupportMatch);
    }

    public String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiSupport.nameOf(this.emojiSupportMatch) + ")";
    }
}
