/*
 * Stands in for Jetpack Compose's ComposableLambda interface under an R8 name: content called as
 * e(scope, composer, changed).
 */
package unnamed;

public interface rq {
    Object e(Object scope, Object composer, Object changed);
}
