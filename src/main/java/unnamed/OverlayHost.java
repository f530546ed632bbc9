/*
 * Creates an OverlayView for a parent ViewGroup, starts it gone and not drawing, and registers two
 * insets callbacks on it that receive this host. The overlay is added at index 0 right away unless
 * some child's attach state differs from the parent's. In that case the last such child gets an
 * AttachStateListener holding the parent and the overlay instead.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class OverlayHost {

   public hn0 currentState;
   public hn0 targetState = currentState = hn0.e;
   public final OverlayView overlayView;
   public int originalBackgroundColor;
   public final ArrayList listeners;


   public OverlayHost(ViewGroup parent) {
      this.listeners = new ArrayList();
      Drawable bg = parent.getBackground();
      // Only a ColorDrawable background yields a color; any other drawable, or none at all,
      // records 0.
      this.originalBackgroundColor = bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor() : 0;
      this.overlayView = new OverlayView(this, parent.getContext(), parent);
      this.overlayView.setVisibility(View.GONE);
      this.overlayView.setWillNotDraw(true);
      MergedCallback insetsListener = new MergedCallback(this, (byte) 13);
      int ignored = yp2.a;
      up2.a(this.overlayView, insetsListener);
      cw2.z(this.overlayView, new OverlayInsetsCallback(this));
      // Look for the last child whose attach state differs from the parent's.
      int index = parent.getChildCount() - 1;
      View child;
      while (true) {
         if (index < 0) {
            child = null;
            break;
         }
         child = parent.getChildAt(index);
         if (child.isAttachedToWindow() != parent.isAttachedToWindow()) {
            break;
         }
         index--;
      }
      if (child == null) {
         parent.addView(this.overlayView, 0);
         return;
      }
      child.addOnAttachStateChangeListener(new AttachStateListener(parent, this.overlayView, (byte) 0));
   }
}
