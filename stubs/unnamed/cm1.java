/*
 * Stands in for Jetpack Compose's PrefetchScheduler under an R8 name; no members are called here.
 */
package unnamed;

public interface cm1 {
}
