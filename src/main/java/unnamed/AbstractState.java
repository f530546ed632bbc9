/*
 * ElementSpec whose subclasses must supply the node state through createState.
 */
package unnamed;

public abstract class AbstractState implements ElementSpec {
    public abstract NodeState createState();
}
