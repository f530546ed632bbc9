/*
 * Base combining EventHandler, Subscription and Releasable; subclasses must implement
 * dispatchEvent.
 */
package unnamed;

public abstract class AbstractDispatcher implements EventHandler, Subscription, Releasable {

    public abstract void dispatchEvent();

}
