/*
 * Stands in for foundation's ContextMenuColors; only passed on to the menu items.
 */
package unnamed;

public final class ps {
}
