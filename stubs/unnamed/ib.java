/*
 * Stands in for the saveable entry store under an R8 name: d holds each entry's saved value by key.
 */
package unnamed;

public final class ib {
    public final l91 d = new l91();
}
