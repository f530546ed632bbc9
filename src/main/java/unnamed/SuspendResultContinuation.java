/*
 * Holds the suspended state of FlingScroller.animateFling. q stores the resumed result, sets the
 * sign bit of label to mark a resumption, and calls animateFling again with this object.
 */
package unnamed;

public final class SuspendResultContinuation extends pu {

   public Object result;
   public int label;
   public ScrollTarget target;
   public float velocity;
   public float offset;
   public final FlingScroller invoker;


   public SuspendResultContinuation(FlingScroller invoker, pu completion) {
      super(completion);
      this.invoker = invoker;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.invoker.animateFling(null, 0.0F, 0.0F, this);
   }
}
