/*
 * Suspend frame for the owner's getZoneGroupState call, re-entered with this frame whenever it
 * resumes.
 */
package unnamed;

public final class ResumingContinuation extends SuspendFrame {
   public Object result;
   public int stateBits;
   public final SonosApi owner;

   public ResumingContinuation(SonosApi owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the result and sets the top bit of stateBits first.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.getZoneGroupState(null, this);
   }
}
