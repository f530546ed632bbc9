/*
 * Wraps an optional kd0 value that can be compared and hashed.
 */
package unnamed;

public final class OptionalHolder {
    public static final OptionalHolder DEFAULT = new OptionalHolder(null, 63);
    public final kd0 value;

    public OptionalHolder(kd0 value, int i) {
        // Bit 16 of i discards the value; DEFAULT passes 63, which has that bit set, so its value
        // is null.
        this.value = (i & 16) != 0 ? null : value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Values are compared by reference.
        return (obj instanceof OptionalHolder) && this.value == ((OptionalHolder) obj).value;
    }

    public final int hashCode() {
        kd0 current = this.value;
        return (current != null ? current.hashCode() : 0) * 31;
    }
}
