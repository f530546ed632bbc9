/*
 * Value wrapper around one int. Equality and hash use only that int, and toString wraps it in a
 * fixed label.
 */
package unnamed;

public final class PrimaryAxisValue {
    public final int value;

    public PrimaryAxisValue(final int n) {
        this.value = n;
    }

    public final boolean equals(final Object o) {
        return o instanceof PrimaryAxisValue && this.value == ((PrimaryAxisValue)o).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return k92.k(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
