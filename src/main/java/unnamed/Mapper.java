/*
 * Single-method interface mapping an object to a FutureResult.
 */
package unnamed;

public interface Mapper {
    FutureResult apply(Object t);
}
