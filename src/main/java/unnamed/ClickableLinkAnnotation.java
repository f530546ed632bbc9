/*
 * Link annotation identified by a non-null tag and an optional text style; equality and hashing
 * use both, while the text form shows only the tag.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotation {
    public final String tag;
    public final TextStyle style;

    public ClickableLinkAnnotation(String str, TextStyle textStyle) {
        this.tag = str;
        this.style = textStyle;
    }

    @Override
    public final TextStyle getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity gives true at once. Otherwise the other object must be of this class, with an
        // equal tag and a style equal by Equality.equal.
        if (this != obj) {
            if (obj instanceof ClickableLinkAnnotation) {
                ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
                if (this.tag.equals(clickableLinkAnnotation.tag) && Equality.equal(this.style, clickableLinkAnnotation.style)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The sum is multiplied by 31 a second time. So a null style yields the tag hash times
        // 961; for example, tag hash 2 gives 1922.
        int iHashCode = this.tag.hashCode() * 31;
        TextStyle textStyle = this.style;
        return (iHashCode + (textStyle != null ? textStyle.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return StringJoiner.join("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
