/*
 * Abstract subclass of pi that adds no members of its own.
 */
package unnamed;

public abstract class BaseLayoutModifier extends pi {
}
