/*
 * Declares a final subclass of BaseStateSheet that adds no members of its own.
 */
package unnamed;

public final class EmptyStateSheet extends BaseStateSheet {
}
