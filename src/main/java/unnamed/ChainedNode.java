/*
 * Base of a singly linked chain of timestamped nodes; createNext makes a TimedNode by default, and
 * subclasses define link.
 */
package unnamed;

public abstract class ChainedNode {
   public long timestamp;
   public ChainedNode next;

   public ChainedNode(long timestamp) {
      this.timestamp = timestamp;
   }

   public ChainedNode createNext(long timestamp) {
      return new TimedNode(timestamp);
   }

   public abstract void link(ChainedNode node);
}
