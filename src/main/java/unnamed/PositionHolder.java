/*
 * Passes each new packed position to the dispatcher as a PackedOffset and keeps the last one, so
 * repeated equal positions send nothing.
 */
package unnamed;

public final class PositionHolder extends BaseController implements LongCallback {
   public EventDispatcher dispatcher;
   public long position;

   @Override
   public final boolean shouldAutoInvalidate() {
      return true;
   }

   @Override
   public final void update(long position) {
      // The dispatch happens before the field is updated, so code reached from the dispatch still
      // reads the previous position.
      if(!PackedOffset.areEqual(this.position, position)) {
         this.dispatcher.dispatch(new PackedOffset(position));
         this.position = position;
      }

   }
}
