/*
 * Stand-in for kotlin.collections.ArrayDeque under another invented name the callers use (they
 * also lock on it); ArrayQueue is the one full class.
 */
package unnamed;

public class SyncLock extends ArrayQueue {
}
