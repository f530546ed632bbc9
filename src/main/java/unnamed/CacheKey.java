/*
 * Identifies a group inside a SlotStore by owner, index and range, and iterates that group's
 * contents. Equality compares owner by reference and range by equals. hashCode mixes the same
 * three fields, so equal keys hash alike.
 */
package unnamed;

import java.util.Iterator;

public final class CacheKey implements GroupData, Iterable, SetTraits {
   public final SlotStore owner;
   public final int index;
   public final GroupRange range;

   public CacheKey(SlotStore owner, int index, ExpectedBound bound, GroupRange range) {
      this.owner = owner;
      this.index = index;
      this.range = range;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof CacheKey) {
         CacheKey key = (CacheKey)other;
         if (key.index == this.index && key.owner == this.owner && key.range.equals(this.range)) {
            equal = true;
            return equal;
         }
      }

      equal = false;
      return equal;
   }

   @Override
   public final int hashCode() {
      // With range hash 3, owner hash 7 and index 2 this gives 3 + 31 * (7 + 62) = 2142.
      return this.range.hashCode() + 31 * (this.owner.hashCode() + this.index * 31);
   }

   @Override
   public final Iterator iterator() {
      GroupRange range = this.range;
      SlotStore owner = this.owner;
      int index = this.index;
      // Each call returns a fresh iterator starting over the same owner, index and range.
      return new GroupIterator(owner, index, null, range);
   }
}
