/*
 * Asks the FocusNode passed in to take focus in the stored direction, records the outcome in the
 * shared ValueRef and also returns it. The int direction is narrowed to a byte when stored.
 */
package unnamed;

public final class BooleanResultFunction implements Transformer {
   public final byte direction;
   public final ValueRef target;

   public BooleanResultFunction(ValueRef target, int direction) {
      this.target = target;
      this.direction = (byte) direction;
   }

   @Override
   public final Object invoke(Object value) {
      byte direction = this.direction;
      boolean result = ((FocusNode) value).requestFocusFor(direction);
      Boolean boxed = result;
      this.target.value = boxed;
      return result;
   }
}
