/*
 * Immutable holder that pairs a hn0 type with an untyped data object.
 */
package unnamed;

public final class TypedPair {
   public final hn0 type;
   public final Object data;

   public TypedPair(hn0 type, Object data) {
        this.type = type;
        this.data = data;
   }
}
