/*
 * Stands in for the keyed entry kind of mb under an R8 name: a is the entry's saved value.
 */
package unnamed;

public final class nb extends mb {
    public final Object a;

    public nb(Object a) {
        this.a = a;
    }
}
