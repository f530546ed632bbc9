/* Stand-in for media3's Player.Commands; only the empty set is used here. */
package unnamed;

public class PlayerCommands {
    public static final PlayerCommands EMPTY = new PlayerCommands();
}
