/*
 * Keeps one volatile listener plus a copy-on-write set of further listeners.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    public volatile Callback listener;

    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
