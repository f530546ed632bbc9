/*
 * Holds an immutable list of items sorted with ORDER, together with a revision number. The
 * constructor copies the input into an array, rejects null elements, sorts the array and wraps it
 * in an immutable list. EMPTY is the shared instance with no items and revision 0.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;

public final class SortedItems {
   /**
    * Compares items by the key that KeySelector picks, using natural ordering.
    */
   public static final KeyComparator ORDER;
   public static final SortedItems EMPTY;
   public static final String ZERO;
   public static final String ONE;
   public final ImmutableItems items;
   public final long revision;

   static {
      KeySelector selector = new KeySelector((byte)0);
      ORDER = new KeyComparator(selector, NaturalOrder.instance);
      ListCursor emptyCursor = ImmutableLists.emptyCursor;
      EMPTY = new SortedItems(ImmutableItems.empty, 0L);
      String label = Constants.label;
      ZERO = "0";
      ONE = "1";
   }

   public SortedItems(ImmutableItems input, long revision) {
      AbstractCollection collection = input;
      ListCursor emptyCursor = ImmutableLists.emptyCursor;
      KeyComparator order = ORDER;
      order.getClass();
      if (collection == null) {
         ListCursor cursor = input.listIterator(0);
         ArrayList copy = new ArrayList();
         cursor.getClass();

         while(cursor.hasNext()) {
            copy.add(cursor.next());
         }
         collection = copy;
      }

      Object[] sorted = collection.toArray();
      // Null elements are rejected before sorting, so the comparator never sees null.
      PlayerUiHelpers.checkElementsNotNull(sorted);
      // Arrays.sort on objects is stable, so items with equal keys keep their input order.
      Arrays.sort(sorted, order);
      this.items = ImmutableLists.ofArray(sorted.length, sorted);
      this.revision = revision;
   }
}
