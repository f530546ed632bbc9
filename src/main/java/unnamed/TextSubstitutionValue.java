/*
 * Value object pairing an original text with a mutable substitution, a flag for which one is
 * shown, and an optional layout cache. Equality and hashing cover all four fields.
 */
package unnamed;

public final class TextSubstitutionValue {
    public final AnnotatedText original;
    public AnnotatedText substitution;
    public boolean isShowingSubstitution;
    public MultiParagraphLayoutCache layoutCache;

    public TextSubstitutionValue(AnnotatedText original, AnnotatedText substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue o = (TextSubstitutionValue) other;
        return Objects2.areEqual(original, o.original)
                && Objects2.areEqual(substitution, o.substitution)
                && isShowingSubstitution == o.isShowingSubstitution
                && Objects2.areEqual(layoutCache, o.layoutCache);
    }

    @Override
    public final int hashCode() {
        // Uses the mutable fields, so changing substitution, the flag or layoutCache changes the
        // hash. Avoid mutating an instance while it is a key in a hash-based collection.
        int i = original.hashCode() * 31;
        int i2 = MiscUtils.hashBoolean((substitution.hashCode() + i) * 31, 31, isShowingSubstitution);
        MultiParagraphLayoutCache layoutCache = this.layoutCache;
        // A missing layoutCache contributes 0.
        return i2 + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + original + ", substitution=" + substitution + ", isShowingSubstitution=" + isShowingSubstitution + ", layoutCache=" + layoutCache + ")";
    }
}
