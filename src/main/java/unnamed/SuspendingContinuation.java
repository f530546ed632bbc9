/*
 * Continuation frame whose fields carry state across a suspension; resume stores the result, sets
 * the sign bit of flags, and re-enters CieConstants.suspendCall with this frame.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationFrame {
   public CallbackHandle callback;
   public ValueRef stateHolder;
   public Object pending;
   public int flags;

   public SuspendingContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object resume(Object result) {
      this.pending = result;
      this.flags |= Integer.MIN_VALUE;
      return CieConstants.suspendCall(null, this);
   }
}
