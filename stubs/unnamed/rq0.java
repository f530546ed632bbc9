/*
 * Stands in for Jetpack Compose's LazyLayoutPrefetchState under an R8 name; only passed on here.
 */
package unnamed;

public interface rq0 {
}
