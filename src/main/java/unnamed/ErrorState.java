/*
 * A state that carries a message for the user. The TV panel tests TV states against this name
 * (SoundSettingsScreen); ErrorEvent, the TV's error state, extends it.
 */
package unnamed;

public class ErrorState implements StateMarker {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
            && java.util.Objects.equals(message, ((ErrorState) other).message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "Error(message=" + message + ")";
    }
}
