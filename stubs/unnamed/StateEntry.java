/* Stand-in for the library state record that PlaybackState2's first meaning holds; no members are called. */
package unnamed;

public class StateEntry {
}
