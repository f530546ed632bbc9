/*
 * Stands in for Jetpack Compose's Offset (a value class: x and y floats packed in a).
 */
package unnamed;

public final class qc1 {
    public final long a;

    public qc1(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qc1 && ((qc1) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
