/*
 * Delivers queued events to listeners on the looper's thread. Listeners may be registered from any
 * thread under lock, and the other methods require the looper thread. queueEvent stores a runnable
 * together with a snapshot of the current listeners. flush moves the queued runnables into
 * runQueue and drains them; a flush started from inside a running event only appends, and the
 * outer call runs the additions. When a callback exists, flush also posts message 1 to the front
 * of the handler's queue, and unregister and release report each pending listener's built flags to
 * the callback before dropping it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/** Dispatches queued events to registered listeners on the thread of its looper. */
public final class EventDispatcher2 {

  /**
   * Copy-on-write iteration lets unregister remove holders while looping over the set.
   */
  public final CopyOnWriteArraySet<ListenerHolder> listeners;
  public final IterationCallback callback;
  public final HandlerWrapper handlerWrapper;
  public final ArrayDeque<Runnable> runQueue;
  public final ArrayDeque<Runnable> queuedEvents;
  public final boolean enforceThread;
  /**
   * Guards closed, so a register on another thread cannot add a listener after release has
   * started.
   */
  public final Object lock;

  public boolean closed;

  public EventDispatcher2(
      Looper looper, IterationCallback callback) {
    CopyOnWriteArraySet<ListenerHolder> listeners = new CopyOnWriteArraySet<>();
    // The looper's thread is the one checkThread compares against.
    this.thread = looper.getThread();
    this.listeners = listeners;
    this.callback = callback;
    this.lock = new Object();
    this.runQueue = new ArrayDeque<>();
    this.queuedEvents = new ArrayDeque<>();

    // Handler messages on the looper are processed by DispatchCallback.
    DispatchCallback callbackM = new DispatchCallback(this,(byte)0);
    Handler handler = new Handler(looper,callbackM);
    this.handlerWrapper = new HandlerWrapper(handler);
    this.enforceThread = true;
  }

  /**
   * Adds a listener to the dispatcher. Nothing is added once this dispatcher
   * {@linkplain #release() is released}.
   *
   * @param listener The listener to be added.
   */
  public void register(Object listener) {
    // The holder is built outside the lock; only the closed check and the add run under it.
    ListenerHolder listenerHolder = new ListenerHolder(listener);
    synchronized (lock) {
      if (closed) {
        return;
      }
      listeners.add(listenerHolder);
    }
  }

  /**
   * Removes a listener from the dispatcher.
   *
   * @param listener The listener to be removed.
   */
  public void unregister(Object listener) {
    checkThread();
    for (ListenerHolder listenerHolder : listeners) {
      // Matching uses equals, so every holder whose listener equals the argument is removed, not
      // only the first.
      if (listenerHolder.listener.equals(listener)) {
        listenerHolder.released = true;
        // A pending holder has its accumulated flags built and passed to the callback once, and
        // pending is cleared before the call.
        if (callback != null && listenerHolder.pending) {
          IterationCallback callback= this.callback;
          listenerHolder.pending = false;
          callback.onIterationFinished(listenerHolder.listener, listenerHolder.flags.build());
        }
        listeners.remove(listenerHolder);
      }
    }
  }

  /**
   * Queues an event to be sent to listeners.
   *
   * <p>Since the actual event sending is deferred, the {@code eventSender} should avoid keeping any
   * mutable references which could change the event state between calling this method and actually
   * sending the event.
   *
   * @param eventType The event type.
   * @param eventSender The sender of the event.
   */
  public void queueEvent(int eventType, EventSender eventSender) {
    checkThread();
    // The snapshot fixes the recipients when the event is queued; listeners added afterwards do
    // not receive it.
    CopyOnWriteArraySet<ListenerHolder> listenerSnapshot = new CopyOnWriteArraySet<>(listeners);
    QueuedDispatch dispatchEventRun = new QueuedDispatch((byte) 2, eventType, listenerSnapshot, eventSender);
    queuedEvents.add(dispatchEventRun);
  }

  /** Runs all queued events, unless an outer call is already running them. */
  public void flush() {
    checkThread();
    if (queuedEvents.isEmpty()) {
      return;
    }
    if (callback != null) {
      // Message 1 is sent only when none is already waiting, so at most one is outstanding, and it
      // goes ahead of other messages.
      if(!handlerWrapper.handler.hasMessages(1)) {
          HandlerWrapper handler = this.handlerWrapper;
          ArrayList sPool = HandlerWrapper.messagePool;
          PooledMessage msg = null;
          synchronized (sPool) {
              if (sPool.isEmpty()) {
                  msg = new PooledMessage();
              } else {
                  msg = (PooledMessage)sPool.remove(sPool.size() - 1);
              }
          }
          msg.getClass();

          final Handler target = this.handlerWrapper.handler;
          Message message = target.obtainMessage(1);
          Handler sender = handler.handler;
          message.getClass();
          sender.sendMessageAtFrontOfQueue(message);
          PooledMessage allocated = msg;
          synchronized (sPool) {
              // The shared pool keeps at most 50 messages.
              if (sPool.size() < 50) {
                  sPool.add(allocated);
              }
          }

      }
    }
    // The run queue's emptiness is recorded before adding; non-empty means an enclosing flush is
    // still draining.
    boolean isRunQueueEmpty = runQueue.isEmpty();
    runQueue.addAll(queuedEvents);
    queuedEvents.clear();
    if (!isRunQueueEmpty) {
      // An outer call is already draining the run queue.
      return;
    }
    while (!runQueue.isEmpty()) {
      // The head is removed only after it has run, so the queue stays non-empty during run() and a
      // nested flush just appends.
      runQueue.peekFirst().run();
      runQueue.removeFirst();
    }
  }
  /**
   * Throws through checkState when called off the looper's thread; enforceThread is always true
   * here.
   */
  public void checkThread() {
    if (!enforceThread) {
      return;
    }
    // Checks that the method is called on the looper's thread.
    ColorMatrices.checkState(Thread.currentThread() == thread);
  }

  /**
   * Releases the event dispatcher and its listeners.
   *
   * <p>Once the event dispatcher is released, further {@linkplain #register(Object) added
   * listeners} are ignored.
   */
  public void release() {
    checkThread();
    synchronized (lock) {
      // Set under lock so register sees it and stops adding.
      closed = true;
    }
    for (ListenerHolder listenerHolder : listeners) {
        IterationCallback callback = this.callback;
      listenerHolder.released = true;
      if (callback != null && listenerHolder.pending) {
        listenerHolder.pending = false;
        callback.onIterationFinished(listenerHolder.listener, listenerHolder.flags.build());
      }
    }
    // After this, no holder remains, and register returns early because closed is true.
    listeners.clear();
  }
  /**
   * The thread of the looper given to the constructor.
   */
  public final Thread thread ;
}
