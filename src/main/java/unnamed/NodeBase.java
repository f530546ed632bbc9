/*
 * Abstract node base that passes null for both NodeCore constructor arguments.
 */
package unnamed;

public abstract class NodeBase extends NodeCore {
    protected NodeBase() {
        super(null, null);
    }
}
