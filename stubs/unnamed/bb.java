/*
 * Stands in for the scope an entry's content is given (R8 name); no members are called.
 */
package unnamed;

public final class bb {
}
