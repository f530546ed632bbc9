/*
 * What the Now/Favourites header (ComposableBlock kind 1) is given as its status: while one is
 * present, a small icon shows beside the tabs. The header only tests it against null.
 */
package unnamed;

public interface ItemState {
}
