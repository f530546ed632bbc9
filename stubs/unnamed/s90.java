/*
 * Stands in for Compose text's FontStyle (a value class: 0 normal, 1 italic).
 */
package unnamed;

public final class s90 {
    public final int a;

    public s90(int a) {
        this.a = a;
    }
}
