/*
 * Stands in for a composable content lambda (composer, changed) under an R8 name; called through
 * ComposeCalls.
 */
package unnamed;

public interface ep {

    /** Calls the content with (a, b, composer, changed). */
    default void m(Object a, Object b, Object composer, int changed) {
        ComposeCalls.call(this, a, b, composer, changed);
    }
}
