/*
 * Marker state identified only by its name: equals, hashCode and toString all derive from it.
 */
package unnamed;

public final class ReadyState implements StateMarker {
    public final String name;

    public ReadyState(String name) {
        // getClass throws NullPointerException for a null name, so every instance holds a non-null
        // name and hashCode cannot fail.
        name.getClass();
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState otherState = (ReadyState) other;
        if (!Objects2.equal(this.name, otherState.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return Texts.wrap("Ready(name=", this.name, ")");
    }
}
