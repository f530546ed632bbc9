/*
 * Callback interface that adds one method receiving a long value.
 */
package unnamed;

public interface LongCallback extends hx {
   void c(long value);
}
