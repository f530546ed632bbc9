/*
 * A speaker command SideKeyService sends on its scope (SuspendTask variant 8 runs it).
 */
package unnamed;

public interface PlayerCommand {
    void send();
}
