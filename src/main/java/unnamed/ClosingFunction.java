/*
 * Packs seven unrelated callbacks into one Transformer, and the kind byte fixed at construction
 * picks which one runs. Target and extra are cast differently for each kind, so a caller must pair
 * each kind with the matching objects or invoke fails with ClassCastException. Kinds 0, 1, 2 and 5
 * are teardown steps that close or unregister something and return Unit.INSTANCE. Kind 3 and the
 * default inspect a wrapped key event and return a Boolean saying whether it was consumed. Kind 4
 * builds a new ObservingSnapshot on top of the value passed in.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;

public final class ClosingFunction implements Transformer {
   public final Object target;
   public final Object extra;
   public final byte kind;

   public ClosingFunction(Object target, Object extra, byte kind) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      boolean result = false;
      switch(kind) {
      case 0: {
         ConnectionRegistry registry = (ConnectionRegistry)this.target;
         // The closed flag is set, every connection closed and the list emptied while
         // registry.lock is held, so other code taking that lock sees either none of these changes
         // or all of them.
         synchronized (registry.lock) {
            registry.closed = true;
            ObjectVector references = registry.references;
            Object[] content = references.content;
            int size = references.size;

            // Entries are weak references: a collected holder yields null and is skipped, and a
            // holder whose connection is already null is left alone.
            for (int index = 0; index < size; ++index) {
               ConnectionHolder holder = (ConnectionHolder)((WeakEntry)content[index]).get();
               if (holder != null) {
                  ClosableConnection connection = holder.connection;
                  if (connection != null) {
                     connection.closeConnection();
                     // Nulling the field after closing means a later pass over the same holder
                     // will not call closeConnection a second time.
                     holder.connection = null;
                  }
               }
            }

            registry.references.clear();
         }

         // The session coroutine's current value and entries are reset only after the lock is
         // released and every connection has been closed.
         AbstractCoroutineStandaloneCoroutine coroutine = ((ConnectionSession)this.extra).coroutine;
         coroutine.current.set(null);
         coroutine.entries.clear();
         return Unit.INSTANCE;
      }
      case 1: {
         FrameCallbackHost host = (FrameCallbackHost)this.target;
         PendingFrameCallback callback = (PendingFrameCallback)this.extra;
         // The callback is removed under host.lock so the removal cannot interleave with other
         // code that changes callbacks while holding the same lock.
         synchronized (host.lock) {
            host.callbacks.remove(callback);
         }

         return Unit.INSTANCE;
      }
      // Kind 2 unregisters the callback from the platform Choreographer directly, taking no lock.
      case 2:
         ((Choreographer)((ChoreographerHolder)this.target).choreographer).removeFrameCallback((PendingFrameCallback)this.extra);
         return Unit.INSTANCE;
      case 3: {
         KeyEvent event = ((KeyEventWrapper)value).nativeEvent;
         // back key released while a selection is shown clears the selection
         if (((TextFieldController)this.target).handleMode() == HandleMode.Selection && event.getKeyCode() == 4 && MathUtils.keyEventType(event) == 1) {
            ((SelectionManager)this.extra).deselect(null);
            result = true;
         }

         return result;
      }
      case 4: {
         SnapshotState parent = (SnapshotState)value;
         long id;
         // The id is read and incremented under one lock, so concurrent calls never receive the
         // same id.
         synchronized (SnapshotIds.lock) {
            id = SnapshotIds.nextId++;
         }

         // The snapshot gets the fresh id, the parent taken from value, and the two Transformers
         // from target and extra, in that order.
         return new ObservingSnapshot(id, parent, (Transformer)this.target, (Transformer)this.extra);
      }
      case 5: {
         AwaitingList list = (AwaitingList)this.target;
         Object lock = list.lock;
         PendingAwait waiter = (PendingAwait)this.extra;
         // The waiter is removed under the list's own lock; if it is not present, remove changes
         // nothing.
         synchronized (lock) {
            ((ArrayList)list.waiters).remove(waiter);
         }

         return Unit.INSTANCE;
      }
      default: {
         KeyEvent event = ((KeyEventWrapper)value).nativeEvent;
         FocusHandle focus = (FocusHandle)this.target;
         InputDevice device = event.getDevice();
         // d-pad key presses from a real d-pad move focus or open the keyboard
         if (device != null && device.supportsSource(513) && (!device.isVirtual() || event.getSource() == 33554433) && MathUtils.keyEventType(event) == 2 && event.getSource() != 257) {
            // Each of the first four matched codes maps to its own moveFocus direction value, and
            // result is whatever moveFocus reports.
            if (KeyCodes.matches(19, event)) {
               result = ((FocusOwner)focus).moveFocus(5, true);
            } else if (KeyCodes.matches(20, event)) {
               result = ((FocusOwner)focus).moveFocus(6, true);
            } else if (KeyCodes.matches(21, event)) {
               result = ((FocusOwner)focus).moveFocus(3, true);
            } else if (KeyCodes.matches(22, event)) {
               result = ((FocusOwner)focus).moveFocus(4, true);
            } else if (KeyCodes.matches(23, event)) {
               // A null keyboard is skipped, but the event still counts as consumed.
               SoftwareKeyboard keyboard = ((TextFieldController)this.extra).keyboard;
               if (keyboard != null) {
                  ((DefaultSoftwareKeyboard)keyboard).show();
               }

               result = true;
            }
         }

         return result;
      }
      }
   }
}
