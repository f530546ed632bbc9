/*
 * Saves a resumed result and re-enters owner.j, passing itself.
 */
package unnamed;

public final class ContinuationState extends ys {

   public Object result;
   public int label;
   public final rz owner;

   public ContinuationState(rz owner, xs completion) {
        super(completion);
        this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
        // Sets the sign bit and leaves the low 31 bits intact, so label 1 becomes
        // Integer.MIN_VALUE + 1.
        label |= Integer.MIN_VALUE;
      return owner.j(null, this);
   }
}
