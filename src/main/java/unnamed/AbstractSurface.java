/*
 * Abstract node base joining behavior and observer contracts, adding no members.
 */
package unnamed;

public abstract class AbstractSurface extends BaseNode implements NodeBehavior, NodeObserver {
}
