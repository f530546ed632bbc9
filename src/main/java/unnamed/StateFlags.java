/*
 * A mutable holder of an index and two flags, all starting at zero or false.
 */
package unnamed;

public final class StateFlags {
    public int index = 0;
    public boolean enabled = false;
    public boolean visible = false;
}
