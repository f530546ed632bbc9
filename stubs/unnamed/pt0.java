/*
 * Stands in for the library type (R8 name, not identified) that a nested provider's value is cast
 * to in StateSupplier kind 5; no members are used.
 */
package unnamed;

public interface pt0 {
}
