/*
 * Stands in for Jetpack Compose's prefetch scheduler used under Robolectric (no view to post to);
 * the stand-in lazy lists compose every item, so nothing is prefetched.
 */
package unnamed;

public final class dm1 implements cm1 {
}
