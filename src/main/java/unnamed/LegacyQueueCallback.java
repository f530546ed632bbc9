/*
 * Runs one of two deferred actions on a legacy media session stub's player when dispatched for a
 * controller. Kind 0 applies a PlayerAction, and any other kind removes a queue item by its media
 * ID. Both paths call ensureThread on the stub's session before they touch its player.
 */
package unnamed;

import android.text.TextUtils;

public final class LegacyQueueCallback implements QueueListener {
   public final byte kind;
   public final LegacySessionStub owner;
   public final Object payload;

   public LegacyQueueCallback(LegacySessionStub owner, Object payload, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void dispatch(ControllerInfo controller) {
      byte kind = this.kind;
      Object payload = this.payload;
      LegacySessionStub owner = this.owner;
      switch(kind) {
      case 0: {
         PlayerAction action = (PlayerAction)payload;
         StubContext context = owner.session;
         context.ensureThread();
         action.applyTo(context.player);
         return;
      }
      default: {
         String mediaId = ((QueueItemDescription)payload).mediaId;
         // A null or empty media ID only logs a warning; nothing is removed.
         if (TextUtils.isEmpty(mediaId)) {
            BinaryPlist.logWarning("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
         } else {
            StubContext context = owner.session;
            context.ensureThread();
            PlayerProxy player = context.player;
            // Without command 17 the item cannot be located by ID, so the method only logs.
            if (player.isCommandAvailable(17)) {
               MediaTimeline timeline = player.currentTimeline();
               // One TimelineWindow is reused for every getWindow call in the loop.
               TimelineWindow window = new TimelineWindow();

               for(int index = 0; index < timeline.windowCount(); ++index) {
                  if (TextUtils.equals(timeline.getWindow(index, window).mediaItem.mediaId, mediaId)) {
                     // Only the first window whose media ID matches is removed; if none matches,
                     // nothing is removed and nothing is logged.
                     player.removeMediaItem(index);
                     return;
                  }
               }

               return;
            }

            BinaryPlist.logWarning("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
         }

         return;
      }
      }
   }
}
