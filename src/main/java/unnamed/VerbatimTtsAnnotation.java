/*
 * Value type that carries one verbatim string as a zb. Equality and hash code depend only on that
 * string, so two instances with the same text are interchangeable as keys.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements zb {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VerbatimTtsAnnotation) && this.verbatim.equals(((VerbatimTtsAnnotation) obj).verbatim);
    }

    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    public final String toString() {
        return k92.n("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
