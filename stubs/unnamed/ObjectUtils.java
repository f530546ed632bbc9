/*
 * Stand-in for the small R8 outlines that Kotlin data classes' hashCode and toString share,
 * under the invented name the callers import.
 */
package unnamed;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** (hash + text.hashCode()) * multiplier: one step of a data-class hashCode. */
    public static int hashString(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A builder holding the first five parts of a data-class toString. */
    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    /** Appends two label/value pairs. */
    public static void appendFields(StringBuilder builder, String label, Object value, String label2, Object value2) {
        builder.append(label).append(value).append(label2).append(value2);
    }
}
