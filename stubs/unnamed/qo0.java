/*
 * Stands in for the value a foundation layout provides through sq.i (unidentified); only passed on.
 */
package unnamed;

public interface qo0 {
}
