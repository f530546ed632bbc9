/*
 * Holds the per-key state of one request inside a scope: its pending result, current state,
 * handler and options, plus a queue that starts empty.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RequestHolder {
    public final Object key;
    public final Scope scope;
    public Result pending;
    public State state;
    public Handler2 handler;
    public Options options;
    public final ArrayDeque queue;
    public boolean cancelled;
    public State initialState;

    public RequestHolder(Object key, Scope scope, Result pending, State state, Handler2 handler, Options options) {
        this.key = key;
        this.scope = scope;
        this.pending = pending;
        this.state = state;
        this.handler = handler;
        this.options = options;
        this.queue = new ArrayDeque();
        // initialState always starts at State.idle, whatever state the constructor receives, and
        // cancelled starts false.
        this.initialState = State.idle;
    }
}
