/*
 * Abstract set whose size() always returns the subclass's elementCount().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountingSet extends AbstractSet implements Set, un0 {
   @Override
   public final int size() {
        return this.elementCount();
    }

   public abstract int elementCount();
}
