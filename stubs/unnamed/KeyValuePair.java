/*
 * Stand-in for kotlin.Pair under the name SettingsContent builds (Java cannot extend the final
 * kotlin.Pair; KeyValue is the name the rest of the app uses): two values, named context and value
 * here.
 */
package unnamed;

public final class KeyValuePair {
    public final Object context;
    public final Object value;

    public KeyValuePair(Object context, Object value) {
        this.context = context;
        this.value = value;
    }
}
