/*
 * Stands in for a composable content lambda (composer, changed) under an R8 name; called through
 * ComposeCalls.
 */
package unnamed;

public interface ep {
}
