/*
 * Reacts to a view's attach and detach events, choosing its behaviour by the kind byte given at
 * construction and casting target to the type that kind expects. Kind 0 registers the holder's
 * component callbacks with the application context on attach and unregisters them on detach, using
 * the holder's registered flag so each happens once. Kind 1 releases a pooling tracker on detach
 * unless some ancestor view is tagged as a pooling container. Any other kind removes this listener
 * on detach and resets an error handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import app.torbeza.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final Object target;

    public AttachStateListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Only kind 0 does anything on attach; every other kind returns at once.
        switch (kind) {
            case 0:
                ComponentCallbackHolder holder = (ComponentCallbackHolder) this.target;
                Context context = view.getContext();
                // The flag stops a second registration when attach fires again with no detach in
                // between, and registration goes through the application context rather than the
                // view's own context.
                if (!holder.registered) {
                    context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
                    holder.registered = true;
                    break;
                }
                break;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                ComponentCallbackHolder holder = (ComponentCallbackHolder) this.target;
                Context context = view.getContext();
                if (holder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
                    holder.registered = false;
                    break;
                }
                break;
            case 1:
                // Release unless one of the ancestors is marked as a pooling container.
                PoolingTracker tracker = (PoolingTracker) this.target;
                ViewParent p = tracker.getParent();
                // With no parent the sequence is empty, so the loop ends at once and the tracker
                // is released; otherwise the sequence is built from the parent using
                // ViewParentGetter.GET_PARENT.
                Iterator parents = (p == null ? Sequences.EMPTY : new ParentSequence(new ParentGenerator(p, (byte) 12), ViewParentGetter.GET_PARENT, (byte) 2)).iterator();
                while (true) {
                    if (!parents.hasNext()) {
                        tracker.release();
                        break;
                    }
                    ViewParent next = (ViewParent) parents.next();
                    // Parents that are not Views are skipped and the walk goes on.
                    if (!(next instanceof View)) {
                    } else {
                        View parentView = (View) next;
                        parentView.getClass();
                        Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                        Boolean b = null;
                        if (tag instanceof Boolean) {
                            b = (Boolean) tag;
                        }
                        // Only a Boolean true tag ends the walk without release; a missing tag or
                        // one of another type counts as false.
                        if (b != null ? b.booleanValue() : false) {
                            break;
                        }
                    }
                }
                break;
            default:
                // The listener removes itself before resetting, so these kinds act on one detach
                // only.
                view.removeOnAttachStateChangeListener(this);
                ((ErrorHandler) this.target).reset(null);
                break;
        }
    }
}
