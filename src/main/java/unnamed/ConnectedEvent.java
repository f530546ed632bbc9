/*
 * TV state: a TV is known (found or saved) but no remote session is open; keys connect first.
 */
package unnamed;

public final class ConnectedEvent implements StateMarker {
    public final String name;

    public ConnectedEvent(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectedEvent && java.util.Objects.equals(name, ((ConnectedEvent) other).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "Found(name=" + name + ")";
    }
}
