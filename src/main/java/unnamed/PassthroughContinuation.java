/*
 * A pp0 over an np0 channel whose H rejects every Throwable by returning false.
 */
package unnamed;

public final class PassthroughContinuation extends pp0 {

   public PassthroughContinuation(np0 channel) {
      super(channel);
   }

   @Override
   public final boolean H(Throwable e) {
      return false;
   }
}
