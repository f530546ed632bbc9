/*
 * Reports ready exactly when the owner's node is attached; the owner must be a BaseController, or
 * the cast in isReady fails.
 */
package unnamed;

public final class ReadyStateProvider implements ReadyCheck {
    public final Owner owner;
    public static final Tag tagKey = new Tag((byte) 20);

    public ReadyStateProvider(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isReady() {
        return ((BaseController)owner).node.isAttached;
    }
}
