/*
 * Bundles three t22.i state holders: a flag starting at false and two states seeded with the same
 * initial value.
 */
package unnamed;

public final class StateFlowPair {

   public final cl1 flagState = t22.i(Boolean.FALSE);
   public final cl1 primaryState;
   public final cl1 secondaryState;


   public StateFlowPair(Object initialState) {
      this.primaryState = t22.i(initialState);
      this.secondaryState = t22.i(initialState);
   }
}
