/*
 * Final subclass of ValueBase with no members of its own.
 */
package unnamed;

public final class UnitSubclass extends ValueBase {
}
