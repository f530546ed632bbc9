/*
 * Suspend frame for the owner's pause call. Resuming stores the result and re-enters pause with
 * this frame.
 */
package unnamed;

public final class RetryingContinuation extends SuspendFrame {
   public Object result;
   public int stateBits;
   public final SonosApi owner;

   public RetryingContinuation(SonosApi owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of stateBits is set before re-entry.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.pause(null, this);
   }
}
