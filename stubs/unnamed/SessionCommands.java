/* Stand-in for media3's SessionCommands; only the empty set is used here. */
package unnamed;

public class SessionCommands {
    public static final SessionCommands EMPTY = new SessionCommands();
}
