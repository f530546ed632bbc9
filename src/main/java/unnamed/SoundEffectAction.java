/*
 * Plays click sound effect 0 on the held View when playClick is called, and swallows
 * DeadObjectException so the failure never reaches the caller.
 */
package unnamed;

import android.os.DeadObjectException;
import android.view.View;

public final class SoundEffectAction implements FeedbackAction {
   public final View view;

   public SoundEffectAction(View view) {
      this.view = view;
   }

   @Override
   public final void playClick() {
      try {
         if (false) {
            throw (DeadObjectException) null;
         }

         this.view.playSoundEffect(0);
      } catch (DeadObjectException e) {
      }

   }
}
